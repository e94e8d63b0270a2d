/*
 * A lazily created singleton that holds a StatusUpdate. It posts runnables to a Handler on the
 * main looper, and that Handler is created once, on the first post.
 */
package app.threading;

import android.os.Looper;

import androidx.fragment.app.s_2;

public final class MainThreadPoster
extends s_2 {
    /**
     * Mode 0 makes this executor forward work through getInstance().state.executor.
     */
    public static final DelegatingExecutor mainExecutor = new DelegatingExecutor(0);
    public static volatile MainThreadPoster instance;
    public final StatusUpdate state = new StatusUpdate();

    public static MainThreadPoster getInstance() {
        // Double-checked locking on a volatile field ensures that only one instance is created
        // across threads.
        if (instance != null) return instance;
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        StatusUpdate statusUpdate = this.state;
        // The handler is created lazily under state.lock with a second null check, so concurrent
        // first posts build only one Handler.
        if (statusUpdate.mainHandler == null) {
            synchronized (statusUpdate.lock) {
                if (statusUpdate.mainHandler == null) {
                    statusUpdate.mainHandler = StatusUpdate.createHandler(Looper.getMainLooper());
                }
            }
        }
        statusUpdate.mainHandler.post(runnable);
    }
}
