package util

/**
 * Checks shared by the generated GraphQL adapters.
 */
object Assertions {
    /**
     * The error for a call that must not happen: the arguments come in name and value pairs,
     * followed by the message.
     */
    fun failure(vararg namesAndValues: Any?): IllegalStateException =
        IllegalStateException(namesAndValues.last().toString())
}
