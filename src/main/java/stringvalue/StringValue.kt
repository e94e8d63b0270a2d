package stringvalue

/**
 * Read-only holder that exposes a single string as value.
 */
interface StringValue {
    val value: String
}
