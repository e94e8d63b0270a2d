package mainthread;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread through its handler. */
public final class MainThreadRunner {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
