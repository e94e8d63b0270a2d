/*
 * Equal strings give equal qualifiers; toString returns only the string.
 */
package stringvalue

data class StringValueImpl(override val value: String) : StringValue {
    override fun toString(): String = value
}
