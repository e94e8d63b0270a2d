/*
 * Holds a type name together with an ArtistPreviewFragment, and compares instances by the value of
 * both fields.
 */
package app.graphql4

class ArtistHeaderSectionFragment(
    val typeName: String,
    val artistPreviewFragment: ArtistPreviewFragment,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtistHeaderSectionFragment) return false
        if (typeName != other.typeName) return false
        if (artistPreviewFragment != other.artistPreviewFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        // The hash is the typeName hash times 31 plus the fragment hash, built from the same two
        // fields that equals checks; Int overflow wraps silently.
        result = result * 31 + artistPreviewFragment.hashCode()
        return result
    }

    override fun toString() =
        "ArtistHeaderSectionFragment(__typename=$typeName, artistPreviewFragment=$artistPreviewFragment)"
}
