/*
 * Callback with one method taking a y_2 target and two long values.
 */
package io.realm;

public interface a2_2 {

    void a(y_2 target, long first, long second);
}
