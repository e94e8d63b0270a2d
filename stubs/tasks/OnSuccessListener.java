// Stands in for Google Play services' OnSuccessListener (not served) under the name that the app's
// merged callbacks give it: called with a successful task's result.
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
