/*
 * Identity function on strings, returning each line unchanged.
 */
package text

object LineIdentity : (String) -> String {
    override fun invoke(line: String): String {
        return line
    }
}
