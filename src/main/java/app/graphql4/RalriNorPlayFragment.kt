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
     * The mix radio's tracks: the same field (`tracks(after, first) { __typename ...TrackPreviewConnectionFragment }`) that the
     * mix radio tracks pagination query selects beside this fragment, read by its TypenamedPlaylistAdapter.
     */
    typealias Tracks = app.graphql3.RalriNorTracksPaginationQuery.Tracks
}
