// Stands in for a string helper that a shrinker left under this name: m appends two strings to the
// builder and returns its text; l joins a text and a value's text.
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    public static String m(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String l(String text, Object value) {
        return text + value;
    }
}
