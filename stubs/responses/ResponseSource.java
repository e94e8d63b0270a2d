// Stand-in for Play services' task source (not served) under the name that the app gave it: the owner of
// a task whose failure callback waits on a background thread.
package responses;

public interface ResponseSource {
}
