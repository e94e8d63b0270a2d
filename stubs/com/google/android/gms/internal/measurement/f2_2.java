// Stand-in for the string and map helpers that a shrinker merged under this name (Kotlin/Java library
// code, not the measurement SDK): appending to a message, and filling a layout table of tag -> id.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class f2_2 {
    private f2_2() {
    }

    /** [builder]'s text followed by [value]. */
    public static String c(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    /** [builder]'s text followed by [value] and [end]. */
    public static String d(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Puts four tag -> layout id pairs into [keys]. */
    public static void g(int id1, Map<String, Integer> keys, String tag1, int id2, String tag2, int id3, String tag3, int id4, String tag4) {
        keys.put(tag1, id1);
        keys.put(tag2, id2);
        keys.put(tag3, id3);
        keys.put(tag4, id4);
    }
}
