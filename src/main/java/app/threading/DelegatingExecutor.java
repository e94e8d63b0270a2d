/*
 * An Executor whose mode picks the thread. Mode 0 hands each runnable to the executor in
 * MainThreadPoster's shared state, and any other mode runs it at once on the calling thread.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class DelegatingExecutor
implements Executor {
    public final int mode;

    public DelegatingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        int mode = this.mode;
        switch (mode) {
            default: {
                runnable.run();
                return;
            }
            case 0: 
        }
        // Only mode 0 reaches this line, because the default branch returns after running the task
        // inline.
        MainThreadPoster.getInstance().state.executor.execute(runnable);
    }
}
