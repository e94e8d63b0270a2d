/*
 * Maps one value to a result and may throw any Exception.
 */
package app.functional;

public interface ThrowingFunction<T, R> {
    R apply(T t) throws Exception;
}
