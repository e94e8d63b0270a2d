/*
 * Generic interface requiring only an isEmpty check.
 */
package io.realm;

public interface x0_2<T> {

    boolean isEmpty();

}
