package functions

/** Makes a value when asked. */
fun interface Producer<T> {
    fun produce(): T
}
