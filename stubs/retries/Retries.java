// Stand-in for the Firebase data transport's Retries (not served) under the name that the app's merged
// callbacks give it: the request function that a retry loop calls with each request.
package retries;

public final class Retries {
    public interface Function {
        Object apply(Object request);
    }
}
