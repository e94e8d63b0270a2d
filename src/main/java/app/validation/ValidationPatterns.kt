/*
 * Holds a regex matching a single whitespace character, newlines included.
 */
package app.validation

object ValidationPatterns {
    val WHITESPACE_PATTERN = "\\s|\\n".toRegex()
}
