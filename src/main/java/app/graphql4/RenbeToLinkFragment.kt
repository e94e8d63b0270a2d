/*
 * Pairs a link's id with its title, and both fields take part in equality and hashing.
 */
package app.graphql4

class RenbeToLinkFragment(
    val id: String,
    val title: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenbeToLinkFragment) return false
        if (id != other.id) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Example: id "a" (hash 97) and title "b" (hash 98) give 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "RenbeToLinkFragment(id=$id, title=$title)"
    }
}
