/*
 * Holds a nullable pagination cursor and a next-page flag, and compares instances by value.
 */
package app.graphql4

class PageInfoFragment(
    val endCursor: String?,
    val hasNextPage: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfoFragment) return false
        if (endCursor != other.endCursor) return false
        if (hasNextPage != other.hasNextPage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = endCursor?.hashCode() ?: 0
        // Worked example: endCursor null and hasNextPage true give 0 * 31 + 1231 = 1231, because
        // true hashes to 1231 on the JVM.
        result = result * 31 + hasNextPage.hashCode()
        return result
    }

    override fun toString() =
        "PageInfoFragment(endCursor=$endCursor, hasNextPage=$hasNextPage)"
}
