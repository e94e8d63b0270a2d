/*
 * Value holder for a chart link's id, title and type name, with equals, hashCode and toString
 * covering all three fields.
 */
package app.graphql4

class ChartLinkFragment(
    val id: String,
    val title: String,
    val typename: String,
) {

    override fun toString(): String = "ChartLinkFragment(id=$id, title=$title, __typename=$typename)"

    /**
     * Strings that hash to 1, 2 and 3 give 31*(31*1 + 2) + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + typename.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartLinkFragment) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (typename != other.typename) return false

        return true
    }
}
