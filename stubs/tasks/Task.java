// Stands in for Google Play services' Task (not served) under the name that the app's merged callbacks
// give it: a finished task with its result or its failure.
package tasks;

public class Task {
    private final Object result;
    private final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** The task that the continuation makes from this finished one (run at once: the task has finished). */
    public Task continueWithTask(java.util.concurrent.Executor executor, Listener continuation) {
        return (Task) continuation.onTaskComplete(this);
    }

    /** A task with the continuation's value, or failed with what it throws. */
    public Task continueWith(java.util.concurrent.Executor executor, Listener continuation) {
        try {
            return new Task(continuation.onTaskComplete(this), null);
        } catch (RuntimeException e) {
            return new Task(null, e);
        }
    }
}
