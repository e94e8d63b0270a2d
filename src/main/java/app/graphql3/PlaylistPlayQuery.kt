/*
 * Builds the playlistPlay query, which loads one playlist by id together with a page of its tracks
 * through PlaylistPlayFragment and its nested fragments. The caller chooses the cursor after, the
 * playlist id and a present imageSize, while first, criterion and orderBy are fixed. write hands
 * the whole query to SortedPageArgsAdapter to emit the variables, and adapter gives the reader
 * that fills Data. equals, hashCode and toString are spelled out over all six values.
 */
package app.graphql3

import app.graphql.adapter.PlaylistsResponseAdapter
import app.graphql.adapter.SortedPageArgsAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.TrackConnection
import app.json2.JsonWriter
import music.input.models.Criterion

/**
 * imageSize is typed as Optional2.Present, so a size must always be supplied, unlike after, which
 * may be left absent.
 */
class PlaylistPlayQuery(val after: Optional2<String>, @JvmField val id: String, val imageSize: Optional2.Present<Int>) : Operation<PlaylistPlayQuery.Data> {

    data class Data(val playlists: Playlists) : Operation.Data

    data class Playlists(val playlist: Playlist?)

    data class Playlist(val __typename: String, val playlistPlayFragment: TrackConnection)

    // page size requested for the playlist's tracks
    val first: Int = 1000

    /**
     * Fixed at Absent; no constructor argument can change it.
     */
    val criterion: Optional2<String> = Optional2.Absent

    /**
     * Supplies the value for the document's required $orderBy of type PlaylistTracksSorting,
     * always ordering by track position.
     */
    val orderBy: Criterion = Criterion.TRACK_POSITION

    override fun id(): String {
        return "e23658a633101d42c3b9f53e6bf26f11ed23e835fb4ce3576a8ce4eb2f4f6912"
    }

    override fun getDocument(): String {
        return "query playlistPlay(\$after: String, \$first: Int!, \$id: ID!, \$orderBy: PlaylistTracksSorting!, \$criterion: String, \$imageSize: Int = 512 ) { playlists { playlist(id: \$id) { __typename ...PlaylistPlayFragment } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment PlaylistTrackPreviewFragment on PlaylistTrack { __typename ...TrackPreviewFragment position }  fragment PlaylistTrackPreviewConnectionFragment on PlaylistTrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistTrackPreviewFragment } }  fragment PlaylistPlayFragment on Playlist { __typename ...PlaylistPreviewFragment tracks(after: \$after, first: \$first, orderBy: \$orderBy, criterion: \$criterion) { __typename ...PlaylistTrackPreviewConnectionFragment } }"
    }

    override fun name(): String {
        return "playlistPlay"
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variable writing is left to SortedPageArgsAdapter, which receives this whole query and
        // so can read every property.
        SortedPageArgsAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> {
        return Adapters.c(PlaylistsResponseAdapter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaylistPlayQuery) return false
        // first, orderBy and criterion are constants, so only after, id and imageSize can make two
        // instances differ; the checks on the constants keep equals in step with hashCode.
        if (after != other.after) return false
        if (first != other.first) return false
        if (id != other.id) return false
        if (orderBy != other.orderBy) return false
        if (criterion != other.criterion) return false
        if (imageSize != other.imageSize) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the six values in the same order as equals, each step computing result * 31 + next
        // hash; for example, hashes 1 and 2 give 1*31 + 2 = 33 before the third value is added.
        var result = after.hashCode()
        result = result * 31 + first.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + orderBy.hashCode()
        result = result * 31 + criterion.hashCode()
        result = result * 31 + imageSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlaylistPlayQuery(after=$after, first=$first, id=$id, orderBy=$orderBy, criterion=$criterion, imageSize=$imageSize)"
    }
}
