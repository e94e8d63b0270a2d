/*
 * Maps every input to null, and list rows use it as their content type.
 */
package language

internal object NullMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
