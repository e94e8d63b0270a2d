/*
 * Wraps a compiled java.util.regex Pattern, printed as its source pattern.
 */
package text

import java.io.Serializable
import java.util.regex.Pattern

class Regex(pattern: String) : Serializable {
    private val pattern = Pattern.compile(pattern)

    override fun toString(): String = pattern.toString()
}
