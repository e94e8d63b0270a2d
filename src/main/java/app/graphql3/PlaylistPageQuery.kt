/*
 * Defines a GraphQL query that loads one playlist page: the playlist preview, its follower count
 * and duration, and a page of its tracks. The caller controls the track page with first, orderBy
 * and criterion, and the cover size with imageSize. Variables are written by
 * SearchVariablesAdapter, which reads this object, including playlistId. The response is read
 * through PlaylistsAdapter4 wrapped by Adapters.c into PlaylistPageData, then
 * PlaylistPagePlaylists, then an optional PlaylistPlaylist.
 */
package app.graphql3

import app.graphql.adapter.PlaylistsAdapter4
import app.graphql.adapter.SearchVariablesAdapter
import app.graphql4.PlaylistPageFragment2
import music.input.models.Criterion
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

data class PlaylistPageQuery(
    val first: b0_2<Int>,
    val id: String,
    val orderBy: Criterion,
    val criterion: b0_2<String>,
    val imageSize: b0_2<Int>,
) : d0_2<PlaylistPageQuery.PlaylistPageData> {
    /** The playlist's id, under the name that SearchVariablesAdapter reads. */
    val playlistId: String get() = id

    override fun c() = "9ae4d46c4d0abdaa67438a7352fedcb420a6eab58c76d79923065cf8f5c9c23f"

    /**
     * $imageSize sizes both the playlist cover and each track cover and defaults to 512 in the
     * document; $first, $orderBy and $criterion reach only the tracks field inside
     * PlaylistPageFragment, where $orderBy is the only one declared non-null.
     */
    override fun d() = "query playlistPage(\$first: Int, \$id: ID!, \$orderBy: PlaylistTracksSorting!, \$criterion: String, \$imageSize: Int = 512 ) { playlists { playlist(id: \$id) { __typename ...PlaylistPageFragment } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment PlaylistTrackPreviewFragment on PlaylistTrack { __typename ...TrackPreviewFragment position }  fragment PlaylistTrackPreviewConnectionFragment on PlaylistTrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistTrackPreviewFragment } }  fragment PlaylistPageFragment on Playlist { __typename ...PlaylistPreviewFragment tracks(first: \$first, orderBy: \$orderBy, criterion: \$criterion) { __typename ...PlaylistTrackPreviewConnectionFragment } followersCount duration }"

    override fun name() = "playlistPage"

    override fun b() = Adapters.c(PlaylistsAdapter4)

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object goes to the adapter, so renaming playlistId or the other
        // properties it reads changes what gets written.
        SearchVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    /**
     * Holds the __typename value in typename next to the parsed PlaylistPageFragment2; toString
     * prints it under the GraphQL names.
     */
    data class PlaylistPlaylist(
        val typename: String,
        val playlistPageFragment: PlaylistPageFragment2,
    ) {
        override fun toString() = "Playlist(__typename=$typename, playlistPageFragment=$playlistPageFragment)"
    }

    data class PlaylistPageData(
        val playlists: PlaylistPagePlaylists,
    ) : d0_2.a_2 {
        override fun toString() = "Data(playlists=$playlists)"
    }

    /**
     * playlist is nullable, so an id that matches no playlist reaches callers as null inside a
     * non-null playlists wrapper.
     */
    data class PlaylistPagePlaylists(
        val playlist: PlaylistPlaylist?,
    ) {
        override fun toString() = "Playlists(playlist=$playlist)"
    }
}
