/*
 * Holds the scan and restore state that concrete view models build on: three state flows for
 * current status, four event flows for one-off results, a coroutine mutex, atomic counters and
 * three mutable lists. Every member is created in the constructor and handed out by getters that
 * return the live objects, so callers read and change the same flows, counters and lists rather
 * than copies. Only counter and total can be swapped for new AtomicLong instances. The other
 * fields keep the objects created at construction.
 */
package melbenex.app.recoverall.ui.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

import melbenex.app.recoverall.data.ItemFileData;
import melbenex.app.recoverall.data.album.AlbumFile;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import app.scan.AlbumScanState;
import app.scan.ItemScanState;
import app.scan.Resource;
import app.scan.ScanState;

public abstract class BaseAndroidViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);
    private final MutableSharedFlow _scanEvents;
    private final MutableSharedFlow _saveEvents;
    private final MutableSharedFlow _restoreEvents;
    private final MutableSharedFlow _operationEvents;
    private final MutableStateFlow _primaryState;
    private final MutableStateFlow _secondaryState;
    private final MutableStateFlow _scanState;
    private AtomicLong total;
    private AtomicLong counter;
    private AtomicLong scanCount;
    private List messages;
    private AtomicLong scanBytes;
    private List items;
    private List selectedItems;
    private final Mutex mutex;

    public BaseAndroidViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // Both status flows start as ScanState.Cancelled, so a collector that subscribes before
        // any scan runs first sees the cancelled state.
        this._primaryState = StateFlowKt.MutableStateFlow(ScanState.Cancelled.INSTANCE);
        this._secondaryState = StateFlowKt.MutableStateFlow(ScanState.Cancelled.INSTANCE);
        // The album status starts as ScanCancelled for the same reason.
        this._scanState = StateFlowKt.MutableStateFlow(AlbumScanState.ScanCancelled.INSTANCE);
        // No replay and no extra buffer with SUSPEND means an emit waits until every current
        // subscriber has taken the value. A value emitted while nobody collects is dropped, so a
        // late collector never sees earlier events.
        this._operationEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this._scanEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this._saveEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this._restoreEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Created unlocked, and the same instance is handed out by getMutex.
        this.mutex = MutexKt.Mutex(false);
        // All four counters start at zero.
        this.counter = new AtomicLong(0L);
        this.total = new AtomicLong(0L);
        // Plain ArrayLists returned as they are by their getters, so anything added through
        // getItems, getSelectedItems or getMessages lands in these lists.
        this.items = new ArrayList<>();
        this.selectedItems = new ArrayList<>();
        this.scanBytes = new AtomicLong(0L);
        this.scanCount = new AtomicLong(0L);
        this.messages = new ArrayList<>();
    }

    public final MutableStateFlow<ScanState> getPrimaryState() {
        return this._primaryState;
    }

    public final MutableStateFlow<ScanState> getSecondaryState() {
        return this._secondaryState;
    }

    public final MutableStateFlow<AlbumScanState> getScanState() {
        return this._scanState;
    }

    public final MutableSharedFlow<Resource> getOperationEvents() {
        return this._operationEvents;
    }

    public final MutableSharedFlow<Resource> getScanEvents() {
        return this._scanEvents;
    }

    public final MutableSharedFlow<ItemScanState> getSaveEvents() {
        return this._saveEvents;
    }

    public final MutableSharedFlow<ItemScanState> getRestoreEvents() {
        return this._restoreEvents;
    }

    public final Mutex getMutex() {
        return this.mutex;
    }

    public final AtomicLong getCounter() {
        return this.counter;
    }

    /**
     * Replaces the counter object itself. Code still holding the old AtomicLong from getCounter
     * keeps updating the old one, not this one. A null argument fails the not-null check.
     */
    public final void setCounter(AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<set-?>");
        this.counter = atomicLong;
    }

    public final AtomicLong getTotal() {
        return this.total;
    }

    public final void setTotal(AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<set-?>");
        this.total = atomicLong;
    }

    public final List<ItemFileData> getItems() {
        return this.items;
    }

    public final List<AlbumFile> getSelectedItems() {
        return this.selectedItems;
    }

    public final AtomicLong getBytesScanned() {
        return this.scanBytes;
    }

    public final AtomicLong getScanCount() {
        return this.scanCount;
    }

    public final List<ItemFileData> getMessages() {
        return this.messages;
    }

    /**
     * Has no members. The public constructor taking a DefaultConstructorMarker only forwards to
     * the private one, and a single instance is created for the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker accessMarker) {
            this();
        }

        private Companion() {
        }
    }
}
