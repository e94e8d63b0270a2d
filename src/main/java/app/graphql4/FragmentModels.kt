package app.graphql4

/**
 * LayoutItemContentFragment (in LayoutItemContentPaginationQuery's document): a layout item's
 * content, whose __typename selects one branch (albums, artists, charts, ...); the branches whose
 * type condition fails stay null.
 */
class FragmentModels(val content: LayoutItemContent?) {

    class LayoutItemContent(
        val __typename: String,
        val albumsData: AlbumsData?,
        val artistsData: ArtistsData?,
        val chartsData: Charts?,
        val zenvoTorCategoriesData: ZenvoTorCategoriesData?,
        val liveRadiosData: Branch<ZenvoTorPreviewConnectionFragment>?,
        val playlistCategories: Branch<BelroFenPreviewConnectionFragment>?,
        val playlists: Branch<PlaylistPreviewConnectionFragment>?,
        val mixRadios: Branch<RalriNorPreviewConnection>?,
        val tracks: Branch<TrackPreviewConnectionFragment>?,
        val recommendations: Branch<RecommendationPreviewConnection>?,
        val mixedContentLayoutItem: MixedContentsData?,
        val bannerContentLayoutItem: Branch<BannerPreviewConnection>?,
        val statisticsLayoutItemContent: StatisticsItems?,
    )

    /** A branch's field (albums, artists, ...): its __typename and the connection fragment spread in it. */
    open class Field<C>(val __typename: String, val connection: C)

    /**
     * The albums, tracks, playlist categories, playlists and recommendations fields, as their adapters (TypenameFragmentAdapter3,
     * TypedValueAdapter, TypedArtistAdapter, ItemPreviewListAdapter, TypedFragmentAdapter3) name them.
     */
    class Albums(val typename: String, val albumPreviewConnectionFragment: AlbumPreviewConnection) :
        Field<AlbumPreviewConnection>(typename, albumPreviewConnectionFragment)
    class Tracks(val typename: String, val trackPreviewConnectionFragment: TrackPreviewConnectionFragment) :
        Field<TrackPreviewConnectionFragment>(typename, trackPreviewConnectionFragment)
    class Categories(val typename: String, val belroFenPreviewConnectionFragment: BelroFenPreviewConnectionFragment) :
        Field<BelroFenPreviewConnectionFragment>(typename, belroFenPreviewConnectionFragment)
    class Playlists(val typename: String, val playlistPreviewConnectionFragment: PlaylistPreviewConnectionFragment) :
        Field<PlaylistPreviewConnectionFragment>(typename, playlistPreviewConnectionFragment)
    class Recommendations(__typename: String, val linkFragment: RecommendationPreviewConnection) :
        Field<RecommendationPreviewConnection>(__typename, linkFragment)

    /** One branch of the content: the field that its type selects. */
    open class Branch<C>(val fragment: Field<C>)

    class AlbumsData(fragment: Field<AlbumPreviewConnection>) : Branch<AlbumPreviewConnection>(fragment)
    class ArtistsData(fragment: Field<ArtistPreviewConnectionFragment>) : Branch<ArtistPreviewConnectionFragment>(fragment)
    class ZenvoTorCategoriesData(fragment: Field<ZenvoTorCategoryPreviewConnectionFragment>) :
        Branch<ZenvoTorCategoryPreviewConnectionFragment>(fragment)

    class Charts(val charts: ChartsData)
    class ChartsData(__typename: String, connection: ChartPreviewConnectionFragment) :
        Field<ChartPreviewConnectionFragment>(__typename, connection)

    class MixedContentsData(val mixedContents: MixedContents)
    class MixedContents(__typename: String, connection: MixedContentPreviewConnection) :
        Field<MixedContentPreviewConnection>(__typename, connection)

    class StatisticsItems(val connection: StatisticsConnection)
    class StatisticsConnection(__typename: String, connection: StatisticsPreviewConnectionFragment) :
        Field<StatisticsPreviewConnectionFragment>(__typename, connection)
}
