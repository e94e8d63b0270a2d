/*
 * A Callable that returns a ListenableWorker success Result when kind is 0, and Boolean.TRUE for
 * any other kind.
 */
package app.refresh;

import java.util.concurrent.Callable;

public final class WorkCallable implements Callable {
    public final int kind;

    public WorkCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        // Case 0 has no body, so it leaves the switch and returns the success result below.
        switch (kind) {
            default: {
                return Boolean.TRUE;
            }
            case 0:
        }
        return new androidx.work.ListenableWorker.Result.Success();
    }
}
