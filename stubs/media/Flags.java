// Stand-in for Media3's Util under the name that the app gave it (Media3 is not served): value is the
// device's SDK level.
package media;

public final class Flags {
    public static final int value = android.os.Build.VERSION.SDK_INT;
}
