/*
 * A function that maps every input, including null, to null.
 */
package feedback.type

private object NullKeyFunction : (Any?) -> Any? {
   override fun invoke(p1: Any?) = null
}
