// Stand-in for a string helper that a shrinker left under this name: i joins two strings around a char.
package android.support.v4.media.session;

public final class c_2 {
    public static String i(String first, char separator, String second) {
        return first + separator + second;
    }
}
