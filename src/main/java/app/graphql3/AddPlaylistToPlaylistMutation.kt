/*
 * Models one addPlaylistToPlaylist GraphQL mutation. It holds the request variables, exposes the
 * fixed operation text, id and name, and defines the typed result tree. A caller builds it from a
 * target, a source playlist and a duplicatesHandling choice. Method a writes those variables
 * through CreatePlaylistInputAdapter, and b returns Adapters.c wrapped around PlaylistsAdapter7 to
 * read the reply. The decoded reply nests as Data, then Playlists, then AddPlaylist with its ok
 * flag and three counts, then Playlist carrying the typename and a PlaylistPreviewFragment, and
 * each of these types compares and hashes by every field it stores.
 */
package app.graphql3

import app.graphql.adapter.CreatePlaylistInputAdapter
import app.graphql.adapter.PlaylistsAdapter7
import app.graphql4.PlaylistPreviewFragment
import music.input.models.DuplicatesHandling
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

/**
 * Instances are immutable: all four properties are vals assigned once in init, and only three of
 * them come from constructor arguments.
 */
class AddPlaylistToPlaylistMutation(
    targetId: String,
    playlistId: String,
    duplicatesHandling: DuplicatesHandling,
) : w_2<AddPlaylistToPlaylistMutation.Data> {
    /**
     * toString prints this under the label id, the same name as the document's $id variable, which
     * the document passes as the id argument of addPlaylist.
     */
    val targetId: String

    /**
     * Corresponds to the document's $playlistId variable, which is passed as the playlistId
     * argument of addPlaylist.
     */
    val playlistId: String

    /**
     * Always set to app.graphql2.b0_2.a_2, never taken from the caller. It only affects the cover size in
     * the returned preview, and 512 is the document default.
     */
    val imageSize: app.graphql2.b0_2<Int?>

    /**
     * Required, because the document declares $duplicatesHandling as DuplicatesHandling! with no
     * default, unlike $imageSize.
     */
    val duplicatesHandling: DuplicatesHandling

    init {
        this.targetId = targetId
        this.playlistId = playlistId
        this.imageSize = app.graphql2.b0_2.a_2
        this.duplicatesHandling = duplicatesHandling
    }

    // Operation id
    override fun c(): String = "01c05eb5f91c2a7cbb8995b59a93aeac37fa5625a1bf8be6be58f6bcfbdd9299"

    // Operation document
    override fun d(): String = "mutation addPlaylistToPlaylist(\$id: ID!, \$playlistId: ID!, \$imageSize: Int = 512 , \$duplicatesHandling: DuplicatesHandling!) { playlists { addPlaylist(id: \$id, playlistId: \$playlistId, duplicatesHandling: \$duplicatesHandling) { ok addedCount skippedCount resultingCount playlist { __typename ...PlaylistPreviewFragment } } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }"


    /**
     * Returns the same name that follows the mutation keyword in the operation text.
     */
    override fun name(): String = "addPlaylistToPlaylist"

    // Serializes the operation variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Hands this whole object to CreatePlaylistInputAdapter, so which properties reach the
        // JSON and under which keys is decided there, not in this class.
        CreatePlaylistInputAdapter.writeCreatePlaylistInput(writer, customScalarAdapters, this)
    }

    // Adapter for the response data
    override fun b(): ObjectAdapter<Data> = Adapters.c(PlaylistsAdapter7)

    /**
     * Compares all four properties, including imageSize. Because init gives imageSize the same
     * value in every instance, only targetId, playlistId and duplicatesHandling can make two
     * instances differ.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is AddPlaylistToPlaylistMutation && targetId == other.targetId && playlistId == other.playlistId && imageSize == other.imageSize && duplicatesHandling == other.duplicatesHandling

    /**
     * Folds the same four properties with multiplier 31 in constructor order, which keeps it
     * consistent with equals; Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = targetId.hashCode()
        result = 31 * result + playlistId.hashCode()
        result = 31 * result + imageSize.hashCode()
        result = 31 * result + duplicatesHandling.hashCode()
        return result
    }

    /**
     * Labels targetId as id to mirror the document's variable name rather than the property name.
     */
    override fun toString(): String = "AddPlaylistToPlaylistMutation(id=$targetId, playlistId=$playlistId, imageSize=$imageSize, duplicatesHandling=$duplicatesHandling)"

    /**
     * Root of the decoded response, mirroring the single top-level playlists selection of the
     * mutation.
     */
    class Data(
        playlists: Playlists,
    ) : app.graphql2.z_2.a_2 {
        val playlists: Playlists

        init {
            this.playlists = playlists
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is Data && playlists == other.playlists

        override fun hashCode(): Int = playlists.hashCode()

        override fun toString(): String = "Data(playlists=$playlists)"
    }

    class Playlists(
        addPlaylist: AddPlaylist,
    ) {
        val addPlaylist: AddPlaylist

        init {
            this.addPlaylist = addPlaylist
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is Playlists && addPlaylist == other.addPlaylist

        override fun hashCode(): Int = addPlaylist.hashCode()

        override fun toString(): String = "Playlists(addPlaylist=$addPlaylist)"
    }

    /**
     * Fields follow the document's selection order: ok, addedCount, skippedCount, resultingCount,
     * then playlist. Every one of them is a non-null Kotlin type.
     */
    class AddPlaylist(
        ok: Boolean,
        addedCount: Int,
        skippedCount: Int,
        resultingCount: Int,
        playlist: Playlist,
    ) {
        val ok: Boolean

        val addedCount: Int

        val skippedCount: Int

        val resultingCount: Int

        val playlist: Playlist

        init {
            this.ok = ok
            this.addedCount = addedCount
            this.skippedCount = skippedCount
            this.resultingCount = resultingCount
            this.playlist = playlist
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is AddPlaylist && ok == other.ok && addedCount == other.addedCount && skippedCount == other.skippedCount && resultingCount == other.resultingCount && playlist == other.playlist

        /**
         * Example: ok=true (Boolean hash 1231), addedCount=2, skippedCount=0 and resultingCount=5
         * give 1231*31+2=38163, then 38163*31+0=1183053, then 1183053*31+5=36674648. The last step
         * is 36674648*31=1136914088 plus playlist.hashCode(), a sum that may wrap past the Int
         * range.
         */
        override fun hashCode(): Int {
            var result = ok.hashCode()
            result = 31 * result + addedCount
            result = 31 * result + skippedCount
            result = 31 * result + resultingCount
            result = 31 * result + playlist.hashCode()
            return result
        }

        override fun toString(): String = "AddPlaylist(ok=$ok, addedCount=$addedCount, skippedCount=$skippedCount, resultingCount=$resultingCount, playlist=$playlist)"
    }

    /**
     * Pairs the __typename that the document requests beside the fragment spread with the playlist
     * fields decoded as PlaylistPreviewFragment.
     */
    class Playlist(
        typename: String,
        playlistPreviewFragment: PlaylistPreviewFragment,
    ) {
        val typename: String

        val playlistPreviewFragment: PlaylistPreviewFragment

        init {
            this.typename = typename
            this.playlistPreviewFragment = playlistPreviewFragment
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is Playlist && typename == other.typename && playlistPreviewFragment == other.playlistPreviewFragment

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + playlistPreviewFragment.hashCode()
            return result
        }

        override fun toString(): String = "Playlist(__typename=$typename, playlistPreviewFragment=$playlistPreviewFragment)"
    }
}
