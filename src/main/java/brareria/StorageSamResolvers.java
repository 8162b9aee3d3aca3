package brareria;

import kotlin.reflect.jvm.internal.impl.storage.b_2;
import kotlin.reflect.jvm.internal.impl.storage.m_2;

/**
 * Keeps the receiver resolvers and a storage object created by the given storage manager. Both
 * arguments are checked for null first.
 */
public final class StorageSamResolvers implements SamResolver {

    private final Iterable samWithReceiverResolvers;

    private final b_2 storage;

    public StorageSamResolvers(m_2 storageManager, Iterable samWithReceiverResolvers) {
        ha.j_2.f(storageManager, "storageManager");
        ha.j_2.f(samWithReceiverResolvers, "samWithReceiverResolvers");
        this.samWithReceiverResolvers = samWithReceiverResolvers;
        this.storage = storageManager.c();
    }
}
