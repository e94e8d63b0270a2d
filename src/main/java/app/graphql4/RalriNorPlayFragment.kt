package app.graphql4

/**
 * Equality is structural: all three fields must match, and tracks compares through Tracks.equals
 */
class RalriNorPlayFragment(
    val __typename: String,
    val tracks: Tracks,
    val ralriNorPreviewFragment: RalriNorPreviewFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalriNorPlayFragment) return false
        if (__typename != other.__typename) return false
        if (tracks != other.tracks) return false
        if (ralriNorPreviewFragment != other.ralriNorPreviewFragment) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines __typename, tracks and the preview fragment in that order, so reordering these
        // lines changes hash values
        var result = __typename.hashCode()
        result = 31 * result + tracks.hashCode()
        result = 31 * result + ralriNorPreviewFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "RalriNorPlayFragment(__typename=$__typename, tracks=$tracks, ralriNorPreviewFragment=$ralriNorPreviewFragment)"
    }

    /**
     * Holds __typename alongside the track connection fragment. Both are required and both take
     * part in equality
     */
    class Tracks(
        val __typename: String,
        val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tracks) return false
            if (__typename != other.__typename) return false
            if (trackPreviewConnectionFragment != other.trackPreviewConnectionFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + trackPreviewConnectionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tracks(__typename=$__typename, trackPreviewConnectionFragment=$trackPreviewConnectionFragment)"
        }
    }
}
