// Stands in for Firebase Remote Config's throttled-fetch exception (not served) under the name that a
// shrinker gave it.
package bg;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
