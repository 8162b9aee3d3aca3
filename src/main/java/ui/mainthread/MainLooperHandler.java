package ui.mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    private final Looper mainLooper;

    /**
     * Binds to the calling thread's looper, which need not be the main one. mainLooper always
     * holds the main looper.
     */
    public MainLooperHandler() {
        mainLooper = Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
        mainLooper = Looper.getMainLooper();
    }
}
