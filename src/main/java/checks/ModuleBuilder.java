package checks;

/** Argument checks of the math helpers (app.math2.LongMath). */
public final class ModuleBuilder {
    private ModuleBuilder() {
    }

    /** Returns [value], or throws IllegalArgumentException naming [role] when it is negative. */
    public static long requireNonNegative(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }
}
