/*
 * Several aliases lead into two checks. Every parameter form calls checkNotNullParameter and every
 * expression form calls checkNotNull with a name, so changing either message changes all of its
 * aliases. The one-argument checkNotNull and requireNonNull throw without a name, and areEqual
 * accepts null on either side. Reading a lateinit property before it has been assigned throws
 * UninitializedPropertyAccessException.
 */
package checks;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null checks that the Java code makes on parameters and expression values that Kotlin declares
 * non-null. Each takes the name first and throws NullPointerException naming it.
 */
public final class Preconditions {
    /**
     * Private so that the class is used only through its static methods.
     */
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /**
     * For example, checkNotNullParameter("view", null) throws "Parameter specified as non-null is
     * null: parameter view".
     */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkExpressionValue(String expression, Object value) {
        checkNotNull(expression, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        checkNotNull(expression, value);
    }

    public static void checkNotNullExpression(String expression, Object value) {
        checkNotNull(expression, value);
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    /**
     * Two nulls are equal. Otherwise the result is first.equals(second), which is false when only
     * one side is null.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
