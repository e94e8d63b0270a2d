// Stands in for Google Play services' SuccessContinuation (not served) under the name that the app's
// merged callbacks give it: the next task, made from a successful task's result.
package tasks;

public interface SuccessContinuation {
    Task thenOnSuccess(Object result);
}
