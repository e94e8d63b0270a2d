/*
 * Read-only list of a Matcher's groups, where index 0 is the whole match and size is groupCount
 * plus one.
 */
package text

public class MatchGroupCollection internal constructor(private val matchResult: MatchResultHolder) : AbstractList<String>() {
    override val size: Int get() = matchResult.matcher.groupCount() + 1

    override fun get(index: Int): String {
        // returns empty string for nonparticipating groups
        return matchResult.matcher.group(index) ?: ""
    }
}
