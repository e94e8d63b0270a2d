/*
 * Models the addRecommendationToPlaylist GraphQL mutation. It keeps the target, the recommendation
 * and the duplicatesHandling choice, exposes the fixed operation text, id and name, and defines
 * the result types. Variables leave through RecommendationInputAdapter.writeInput in a, and b
 * returns Adapters.c wrapped around PlaylistsAdapter10 to read the reply. The reply nests as Data,
 * Playlists and AddRecommendation, which carries the updated Playlist first and then ok plus the
 * added, skipped and resulting counts. Every nested type compares and hashes by all the fields it
 * stores.
 */
package app.graphql3

import app.graphql.adapter.PlaylistsAdapter10
import app.graphql.adapter.RecommendationInputAdapter
import app.graphql4.PlaylistPreviewFragment
import music.input.models.DuplicatesHandling
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

/**
 * Shaped like AddPlaylistToPlaylistMutation, except that the source is a recommendation and the
 * result fields come in a different order.
 */
class AddRecommendationToPlaylistMutation(
    targetId: String,
    recommendationId: String,
    duplicatesHandling: DuplicatesHandling,
) : w_2<AddRecommendationToPlaylistMutation.Data> {
    /**
     * toString prints this under id, the name of the document variable passed as the id argument
     * of addRecommendation.
     */
    val targetId: String

    /**
     * Matches the document variable spelled $recommendationID, with a capital ID, which is bound
     * to the recommendationId argument of addRecommendation. toString uses the document's
     * spelling.
     */
    val recommendationId: String

    /**
     * Always set to app.graphql2.b0_2.a_2, so only the document default of 512 can set the preview cover
     * size.
     */
    val imageSize: app.graphql2.b0_2<Int?>

    /**
     * Required: the document declares it as DuplicatesHandling! with no default value.
     */
    val duplicatesHandling: DuplicatesHandling

    init {
        this.targetId = targetId
        this.recommendationId = recommendationId
        this.imageSize = app.graphql2.b0_2.a_2
        this.duplicatesHandling = duplicatesHandling
    }

    // Operation id
    override fun c(): String = "fe84391f3a306186a4b8fe2e81b8c4bde761dbdc76476e362463698cdd7910c9"

    // Operation document
    override fun d(): String = "mutation addRecommendationToPlaylist(\$id: ID!, \$recommendationID: ID!, \$imageSize: Int = 512 , \$duplicatesHandling: DuplicatesHandling!) { playlists { addRecommendation(id: \$id, recommendationId: \$recommendationID, duplicatesHandling: \$duplicatesHandling) { playlist { __typename ...PlaylistPreviewFragment } ok addedCount skippedCount resultingCount } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }"


    /**
     * Returns the same name that follows the mutation keyword in the operation text.
     */
    override fun name(): String = "addRecommendationToPlaylist"

    // Serializes the operation variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this whole object to RecommendationInputAdapter. The keys it writes have to match
        // the declared variables $id, $recommendationID, $imageSize and $duplicatesHandling, and
        // nothing in this class checks that.
        RecommendationInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    // Adapter for the response data
    override fun b(): ObjectAdapter<Data> = Adapters.c(PlaylistsAdapter10)

    /**
     * Because init always gives imageSize the same value, only targetId, recommendationId and
     * duplicatesHandling can make two instances unequal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is AddRecommendationToPlaylistMutation && targetId == other.targetId && recommendationId == other.recommendationId && imageSize == other.imageSize && duplicatesHandling == other.duplicatesHandling

    /**
     * Combines the same four properties as equals with multiplier 31, in constructor order;
     * overflow wraps within Int.
     */
    override fun hashCode(): Int {
        var result = targetId.hashCode()
        result = 31 * result + recommendationId.hashCode()
        result = 31 * result + imageSize.hashCode()
        result = 31 * result + duplicatesHandling.hashCode()
        return result
    }

    /**
     * Uses the document's variable names id and recommendationID as labels instead of the property
     * names.
     */
    override fun toString(): String = "AddRecommendationToPlaylistMutation(id=$targetId, recommendationID=$recommendationId, imageSize=$imageSize, duplicatesHandling=$duplicatesHandling)"

    /**
     * Root of the decoded reply, holding the single playlists selection.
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
        addRecommendation: AddRecommendation,
    ) {
        val addRecommendation: AddRecommendation

        init {
            this.addRecommendation = addRecommendation
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is Playlists && addRecommendation == other.addRecommendation

        override fun hashCode(): Int = addRecommendation.hashCode()

        override fun toString(): String = "Playlists(addRecommendation=$addRecommendation)"
    }

    /**
     * Unlike AddPlaylist, playlist comes first here, matching this document's selection order. It
     * is also hashed first.
     */
    class AddRecommendation(
        playlist: Playlist,
        ok: Boolean,
        addedCount: Int,
        skippedCount: Int,
        resultingCount: Int,
    ) {
        val playlist: Playlist

        val ok: Boolean

        val addedCount: Int

        val skippedCount: Int

        val resultingCount: Int

        init {
            this.playlist = playlist
            this.ok = ok
            this.addedCount = addedCount
            this.skippedCount = skippedCount
            this.resultingCount = resultingCount
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is AddRecommendation && playlist == other.playlist && ok == other.ok && addedCount == other.addedCount && skippedCount == other.skippedCount && resultingCount == other.resultingCount

        /**
         * Example: with a playlist hash of 7, ok=false (Boolean hash 1237), addedCount=3,
         * skippedCount=1 and resultingCount=10, the steps are 7*31+1237=1454, then
         * 1454*31+3=45077, then 45077*31+1=1397388, then 1397388*31+10=43319038.
         */
        override fun hashCode(): Int {
            var result = playlist.hashCode()
            result = 31 * result + ok.hashCode()
            result = 31 * result + addedCount
            result = 31 * result + skippedCount
            result = 31 * result + resultingCount
            return result
        }

        override fun toString(): String = "AddRecommendation(playlist=$playlist, ok=$ok, addedCount=$addedCount, skippedCount=$skippedCount, resultingCount=$resultingCount)"
    }

    /**
     * Holds the requested __typename together with the playlist fields decoded as
     * PlaylistPreviewFragment.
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
