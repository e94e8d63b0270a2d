/*
 * Holds one mutable Int count, which starts at zero unless given.
 */
package app.counter2

data class DeltaCounter(var count: Int = 0) {
}
