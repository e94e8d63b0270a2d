package app.graphql4

/**
 * The ZenvaLixPageFragment on Artist: the artist radio's preview (link and cover) and its page of
 * tracks (zenvaLix(first)), as ZenvaLixAdapter reads it.
 */
data class PlaylistFragment(
    val typename: String,
    val zenvaLix: ZenvaLix,
    val zenvaLixPreview: ZenvaLixPreview,
) {
    /** The radio's tracks: a TrackPreviewConnectionFragment. */
    data class ZenvaLix(
        val __typename: String,
        val trackPreviewConnectionFragment: TrackPreviewConnectionFragment,
    )

    /** The ZenvaLixPreviewFragment: the artist's link and cover. */
    data class ZenvaLixPreview(
        val __typename: String,
        val cover: String?,
        val zenvaLixLinkFragment: ZenvaLixLinkFragment,
    )
}
