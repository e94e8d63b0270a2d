// Stands in for Google Play services' Continuation (not served) under the name that the app's merged
// callbacks give it: called with the finished task.
package tasks;

public interface Listener {
    Object onTaskComplete(Task task);
}
