// Stand-in for the date-time helpers that a shrinker merged under this name (date library code, not the
// Cast SDK): formats a moment (milliseconds since the epoch) with a pattern and parses one back, in UTC,
// handing on to java.text.
package com.google.android.gms.internal.cast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.format.DoubleFormatter;

public final class c1_2 {
    private c1_2() {
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    /** [millis] written with [pattern]. */
    public static String b(double millis, String pattern) {
        return format(pattern).format(new Date((long) millis));
    }

    /** The moment that [text] names in [pattern]; throws when it doesn't match. */
    public static DoubleFormatter d(String pattern, String text) {
        try {
            return new DoubleFormatter((double) format(pattern).parse(text).getTime());
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
