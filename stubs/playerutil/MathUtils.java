// Stands in for Media3's Util.constrainValue (Media3 is not served) under the name that the app's
// merged callbacks give it.
package playerutil;

public final class MathUtils {
    private MathUtils() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
