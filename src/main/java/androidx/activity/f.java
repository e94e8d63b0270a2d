/*
 * Static helpers shared by unrelated callers: hash-combining steps, StringBuilder shortcuts,
 * null-checked JSON reads and int-to-name lookups, plus an ExtractorFactory that supplies one
 * format extractor.
 */
package androidx.activity;

import app.graphql2.CustomScalarAdapters;

import app.json2.JsonReader2;

import checks.Preconditions;

import extractors.ExtractorFactory;
import extractors.StreamExtractor;

import formats.FormatExtractor;

import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class f implements ExtractorFactory {
    /**
     * Lets only null through; any non-null argument throws ClassCastException.
     */
    public static void k(Object any) {
        if (any != null) {
            throw new ClassCastException();
        }
    }

    /**
     * One hash-combining step, (hash + seed) * prime, with int overflow wrapping silently. For
     * example, seed 0 and prime 31 give 31 times Float.hashCode(value). d and e do the same for
     * long and String values.
     */
    public static int b(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    /**
     * Returns the builder's entire contents, not just the appended part, and the appended text
     * stays in the builder.
     */
    public static String h(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }


    /**
     * The function is appended through its string form.
     */
    public static String i(StringBuilder builder, Function0 value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * For example, f("item", 3, "]") returns item3].
     */
    public static String f(String prefix, int index, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix).toString();
    }

    /**
     * keyName and keyConfig only label the null checks. The result is the reader's next string,
     * which must not be null.
     */
    public static String g(
            String keyName,
            JsonReader2 reader,
            String keyConfig,
            CustomScalarAdapters customScalarAdapters) throws IOException {
        Preconditions.checkNotNullParameter(keyName, reader);
        Preconditions.checkNotNullParameter(keyConfig, customScalarAdapters);
        String body = reader.nextString();
        Preconditions.checkNotNull(body);
        return body;
    }

    /**
     * Only the list's non-nullness is checked. The result is always a new empty ArrayList, and the
     * list's elements are not copied.
     */
    public static ArrayList j(String name, List list) {
        Preconditions.checkNotNullParameter(name, list);
        return new ArrayList<>();
    }

    public static int d(long value, int seed, int prime) {
        return (Long.hashCode(value) + seed) * prime;
    }

    /**
     * A null value throws NullPointerException before any hashing happens.
     */
    public static int e(String value, int seed, int prime) {
        return (value.hashCode() + seed) * prime;
    }

    /**
     * Maps 1 to 3 to names, and any other value, including 0, yields the literal text null. m, n
     * and o follow the same pattern for their own ranges.
     */
    public static String l(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "ADDING";
        }
        if (i == 3) {
            return "REMOVING";
        }
        return "null";
    }

    public static String m(int i) {
        if (i == 1) {
            return "Left";
        }
        if (i == 2) {
            return "Middle";
        }
        if (i == 3) {
            return "Right";
        }
        return "null";
    }

    public static String n(int i) {
        if (i == 1) {
            return "MERGE";
        }
        if (i == 2) {
            return "ADD";
        }
        if (i == 3) {
            return "SUBTRACT";
        }
        if (i == 4) {
            return "INTERSECT";
        }
        if (i == 5) {
            return "EXCLUDE_INTERSECTIONS";
        }
        return "null";
    }

    public static String o(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (i == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (i == 4) {
            return "LEFT";
        }
        if (i == 5) {
            return "RIGHT";
        }
        if (i == 6) {
            return "TOP";
        }
        if (i == 7) {
            return "BOTTOM";
        }
        if (i == 8) {
            return "BASELINE";
        }
        return "null";
    }

    @Override
    public StreamExtractor[] create() {
        return new StreamExtractor[]{new FormatExtractor()};
    }
}
