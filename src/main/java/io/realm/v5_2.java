package io.realm;

/**
 * Persisted field accessors of a stored queue track: the same eight as an empty queue track's.
 */
public interface v5_2 extends t5_2 {
}
