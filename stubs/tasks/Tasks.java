// Stands in for Google Play services' Tasks (not served) under the name that the app's merged callbacks
// give it: finished tasks made from a value, or from several tasks together.
package tasks;

public final class Tasks {
    public static Task forValue(Object value) {
        return new Task(value, null);
    }

    /** Succeeds with no result once every task has succeeded; otherwise fails as the first failed one. */
    public static Task whenAll(Task... tasks) {
        for (Task task : tasks) {
            if (!task.isSuccessful()) {
                return new Task(null, task.getException());
            }
        }
        return new Task(null, null);
    }
}
