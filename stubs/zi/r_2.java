// Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the shrunk name zi.r_2 that
// AboutViewModel calls: D0 gives the first n characters of a string (take); hands on to the real
// library.
package zi;

public final class r_2 {
    private r_2() {
    }

    public static String D0(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
