/*
 * Holds three executors for disk, network and main-thread work. The no-argument injected
 * constructor builds a single-thread disk executor, a three-thread network pool and a main-looper
 * executor; only the disk executor is exposed.
 */
package ads.factory;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public final class AdTracker {

    private final Executor diskExecutor;

    private final Executor networkExecutor;

    private final Executor mainExecutor;

    public AdTracker(Executor diskIO, Executor networkIO, Executor mainThread) {
        // Each null argument throws here, before any field is set.
        Intrinsics.checkNotNullParameter(diskIO, "diskIO");
        Intrinsics.checkNotNullParameter(networkIO, "networkIO");
        Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        diskExecutor = diskIO;
        networkExecutor = networkIO;
        mainExecutor = mainThread;
    }

    public final Executor getDiskExecutor() {
        return diskExecutor;
    }

    @Inject
    public AdTracker() {
        // The single thread makes disk tasks run one at a time, in submission order.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    private static final class MainThreadExecutor implements Executor {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            Intrinsics.checkNotNullParameter(command, "command");
            // Posting queues the command even when the caller is already on the main thread, so it
            // never runs inline.
            mainHandler.post(command);
        }
    }
}
