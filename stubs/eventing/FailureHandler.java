// Stand-in for Play services' task failure listener (not served) under the name that the app gave it:
// told of the exception that a task failed with.
package eventing;

public interface FailureHandler {
    void onFailure(Exception exception);
}
