// Stand-in for Play services' task result callback (not served) under the name that the app gave it:
// told of a task's result or of its error.
package resultlisteners;

import taskresults.ContentResult;

public interface ResultListener {
    void onSuccess(ContentResult result);

    void onError(Exception exception);
}
