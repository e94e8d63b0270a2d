// Stand-in for Play services' task result (not served) under the name that the app gave it: what a
// finished task hands its result callback.
package taskresults;

public interface ContentResult {
}
