// Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the shrunk name zi.p that
// AddFavouriteErrorConsumer calls: X compares two strings, ignoring case when asked; hands on to
// the real library.
package zi;

public final class p {
    private p() {
    }

    public static boolean X(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
