// Stands in for Google Play services' TaskCompletionSource (not served) under the name that the app's
// merged callbacks give it: its task finishes with the result or exception that is set first.
package tasks;

public final class TaskCompletionSource {
    private Task task;

    public synchronized void setResult(Object result) {
        if (task == null) task = new Task(result, null);
    }

    public synchronized void setException(Exception exception) {
        if (task == null) task = new Task(null, exception);
    }

    public synchronized Task getTask() {
        return task;
    }
}
