/*
 * A Closeable whose close() runs the stored status update's execute() on every call, so a
 * try-with-resources block triggers that update when it exits.
 */
package app.closeable;

import java.io.Closeable;

import checks.Preconditions;

public final class CallbackCloser implements Closeable {
    public final StatusUpdate callback;

    public CallbackCloser(StatusUpdate statusUpdate) {
        this.callback = statusUpdate;
    }

    @Override
    public final void close() {
        StatusUpdate statusUpdate = this.callback;
        Preconditions.checkNotNullParameter("$it", statusUpdate);
        statusUpdate.execute();
    }
}
