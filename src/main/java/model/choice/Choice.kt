/*
 * Sealed type with exactly two singleton cases, First and Second.
 */
package model.choice

sealed class Choice {
    object First : Choice()
    object Second : Choice()
}
