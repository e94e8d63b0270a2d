/*
 * Holds a profile's color, optional description, id, title and the current and master flags, with
 * value equality over all six fields.
 */
package app.graphql4

class ProfileFragment(
    val color: String,
    val description: String?,
    val id: String,
    val title: String,
    val current: Boolean,
    val master: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileFragment) return false
        if (color != other.color) return false
        if (current != other.current) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (master != other.master) return false
        return true
    }

    /**
     * Fields are folded in the same order toString lists them, multiplying by 31 at each step. A
     * null description adds 0, and each Boolean adds 1231 for true or 1237 for false, as Java's
     * Boolean.hashCode does.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + current.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + master.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileFragment(color=$color, current=$current, description=$description, id=$id, title=$title, master=$master)"
    }
}
