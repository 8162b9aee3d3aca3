/*
 * Keeps an Iterable of resolvers and a value that it takes from the storage manager once, during
 * construction. It checks both arguments for null before it stores anything.
 */
package brareria;

import kotlin.reflect.jvm.internal.impl.storage.b_2;
import kotlin.reflect.jvm.internal.impl.storage.m_2;

public final class StorageSamResolvers implements SamResolver {

    private final Iterable samWithReceiverResolvers;

    private final b_2 storage;

    public StorageSamResolvers(m_2 storageManager, Iterable samWithReceiverResolvers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        this.samWithReceiverResolvers = samWithReceiverResolvers;
        this.storage = storageManager.c();
    }
}
