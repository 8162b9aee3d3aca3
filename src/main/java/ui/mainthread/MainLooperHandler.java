package ui.mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    private final Looper mainLooper;

    /** Binds to the main looper, from whichever thread it is built. */
    public MainLooperHandler() {
        super(Looper.getMainLooper());
        mainLooper = Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
        mainLooper = Looper.getMainLooper();
    }
}
