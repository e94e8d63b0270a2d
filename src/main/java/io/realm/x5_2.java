package io.realm;

/**
 * Persisted field accessor of a stored lane: a is the lane type's name.
 */
public interface x5_2 {

  String a();
}
