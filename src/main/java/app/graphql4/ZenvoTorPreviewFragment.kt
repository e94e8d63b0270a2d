/*
 * Holds five non-null strings and a nested ZenvoTorLinkFragment. toString prints typeName under
 * the key __typename.
 */
package app.graphql4

/**
 * Equality covers all six properties. zenvoTorLinkFragment is compared with its own equals, so
 * differences in the nested fragment also make two instances unequal.
 */
class ZenvoTorPreviewFragment(
    val typeName: String,
    val cover: String,
    val share: String,
    val description: String,
    val playbackContext: String,
    val zenvoTorLinkFragment: ZenvoTorLinkFragment,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenvoTorPreviewFragment) return false
        // Checks run in declaration order and return at the first mismatch, so the nested
        // fragment's equals runs only when all five strings match.
        if (typeName != other.typeName) return false
        if (cover != other.cover) return false
        if (share != other.share) return false
        if (description != other.description) return false
        if (playbackContext != other.playbackContext) return false
        if (zenvoTorLinkFragment != other.zenvoTorLinkFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = result * 31 + cover.hashCode()
        result = result * 31 + share.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + playbackContext.hashCode()
        // Fields fold in declaration order, so swapping two values such as cover and share usually
        // changes the hash even though the same strings are present.
        result = result * 31 + zenvoTorLinkFragment.hashCode()
        return result
    }

    override fun toString() =
        "ZenvoTorPreviewFragment(__typename=$typeName, cover=$cover, share=$share, description=$description, playbackContext=$playbackContext, zenvoTorLinkFragment=$zenvoTorLinkFragment)"
}
