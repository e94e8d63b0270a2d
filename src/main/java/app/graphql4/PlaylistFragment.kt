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
    /** The radio's tracks: the same selection (`__typename ...TrackPreviewConnectionFragment`) as the track radio page's, read by its TypenameWrapperAdapter2. */
    typealias ZenvaLix = RenbeToPageFragment.RenbeTo

    /** The ZenvaLixPreviewFragment: the artist's link and cover. */
    data class ZenvaLixPreview(
        val __typename: String,
        val cover: String?,
        val zenvaLixLinkFragment: ZenvaLixLinkFragment,
    )
}
