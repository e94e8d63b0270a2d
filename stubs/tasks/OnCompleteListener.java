// Stands in for Google Play services' OnCompleteListener (not served) under the name that the app's
// merged callbacks give it: called with the finished task.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
