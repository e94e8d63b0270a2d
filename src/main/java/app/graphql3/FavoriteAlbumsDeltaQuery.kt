/*
 * Defines the favoriteAlbumsDelta GraphQL operation, which sends a deltaToken and an optional
 * imageSize and reads back lists of new albums and removed album ids together with a deltaToken
 * from the reply. serializeVariables writes the variables by hand, document() gives the query
 * text, and adapter() wraps MeAdapter8 to fill FavoriteAlbumsDeltaData. The reply nests as Data,
 * Me, DeltaSync, FavoriteAlbums and Delta, and every nested class compares and hashes all its
 * fields, so two replies are equal only when their whole trees match.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter8
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.FavouriteAlbumPreviewFragment
import app.json2.JsonWriter

class FavoriteAlbumsDeltaQuery @JvmOverloads constructor(
    deltaToken: String,
    imageSize: Optional2<Int> = Optional2.Absent
) : Operation<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaData> {
    val deltaToken: String = deltaToken

    /**
     * Unlike in DaldeNexQuery and ZenvoTorPreviewQuery, this may be Absent; serializeVariables
     * then omits it and the document's default of 512 applies.
     */
    val imageSize: Optional2<Int> = imageSize

    class FavoriteAlbumsDeltaData(
        val me: FavoriteAlbumsDeltaMe
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FavoriteAlbumsDeltaData) {
                return false
            }
            if (me != other.me) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return me.hashCode()
        }

        override fun toString(): String {
            return "Data(me=" + me + ")"
        }
    }

    class FavoriteAlbumsDeltaMe(
        val deltaSync: FavoriteAlbumsDeltaDeltaSync
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FavoriteAlbumsDeltaMe) {
                return false
            }
            if (deltaSync != other.deltaSync) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return deltaSync.hashCode()
        }

        override fun toString(): String {
            return "Me(deltaSync=" + deltaSync + ")"
        }
    }

    class FavoriteAlbumsDeltaDeltaSync(
        val favoriteAlbums: FavoriteAlbumsDeltaFavoriteAlbums
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FavoriteAlbumsDeltaDeltaSync) {
                return false
            }
            if (favoriteAlbums != other.favoriteAlbums) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return favoriteAlbums.hashCode()
        }

        override fun toString(): String {
            return "DeltaSync(favoriteAlbums=" + favoriteAlbums + ")"
        }
    }

    /**
     * The reply's deltaToken is a value separate from the query's deltaToken variable; both delta
     * and deltaToken feed equals and hashCode.
     */
    class FavoriteAlbumsDeltaFavoriteAlbums(
        val delta: FavoriteAlbumsDeltaDelta,
        val deltaToken: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FavoriteAlbumsDeltaFavoriteAlbums) {
                return false
            }
            if (delta != other.delta) {
                return false
            }
            if (deltaToken != other.deltaToken) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var hash = delta.hashCode()
            hash = 31 * hash + deltaToken.hashCode()
            return hash
        }

        override fun toString(): String {
            return "FavoriteAlbums(delta=" + delta + ", deltaToken=" + deltaToken + ")"
        }
    }

    /**
     * The constructor takes ArrayList while the fields expose read-only List; no copy is made, so
     * the fields are the very lists passed in and later changes to them show through.
     */
    class FavoriteAlbumsDeltaDelta(
        newAlbums: ArrayList<FavoriteAlbumsDeltaNewAlbum>,
        removedAlbumIds: ArrayList<String>
    ) {
        val newAlbums: List<FavoriteAlbumsDeltaNewAlbum> = newAlbums

        val removedAlbumIds: List<String> = removedAlbumIds

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FavoriteAlbumsDeltaDelta) {
                return false
            }
            // List equality is element by element in order, so the same albums in another order
            // make two deltas unequal, while two empty lists compare equal.
            if (newAlbums != other.newAlbums) {
                return false
            }
            if (removedAlbumIds != other.removedAlbumIds) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Example: an empty List hashes to 1, so a delta with two empty lists hashes to 31 * 1
            // + 1 = 32.
            var hash = newAlbums.hashCode()
            hash = 31 * hash + removedAlbumIds.hashCode()
            return hash
        }

        override fun toString(): String {
            return "Delta(newAlbums=" + newAlbums + ", removedAlbumIds=" + removedAlbumIds + ")"
        }
    }

    /**
     * typename keeps the reply's __typename; the fields selected by FavouriteAlbumPreviewFragment
     * in the document, including favoritedAt, are held in favouriteAlbumPreviewFragment.
     */
    class FavoriteAlbumsDeltaNewAlbum(
        val typename: String,
        val favouriteAlbumPreviewFragment: FavouriteAlbumPreviewFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FavoriteAlbumsDeltaNewAlbum) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (favouriteAlbumPreviewFragment != other.favouriteAlbumPreviewFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var hash = typename.hashCode()
            hash = 31 * hash + favouriteAlbumPreviewFragment.hashCode()
            return hash
        }

        override fun toString(): String {
            return "NewAlbum(__typename=" + typename + ", favouriteAlbumPreviewFragment=" + favouriteAlbumPreviewFragment + ")"
        }
    }

    /**
     * Writes name/value pairs only and opens no object, so the enclosing JSON object is the
     * caller's. deltaToken is always written; imageSize is written only when Present, so an Absent
     * value leaves the key out rather than sending null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("deltaToken")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, deltaToken)
        if (imageSize is Optional2.Present) {
            writer.name("imageSize")
            Adapters.OptionalAdapter(Adapters.IntAdapter).toJson(writer, customScalarAdapters, imageSize)
        }
    }

    override fun adapter(): ObjectAdapter<FavoriteAlbumsDeltaData> = Adapters.obj(MeAdapter8)

    override fun document(): String {
        // \$ is a literal dollar sign, the same as the ${'$'} form in the other queries.
        // $deltaToken is non-null String!, and $imageSize defaults to 512, which is what lets
        // serializeVariables leave it out. FavouriteAlbumPreviewFragment spreads
        // AlbumPreviewFragment, which spreads the two link fragments, so all four definitions are
        // in use and must stay in the text.
        return "query favoriteAlbumsDelta(\$deltaToken: String!, \$imageSize: Int = 512 ) { me { deltaSync { favoriteAlbums { delta(deltaToken: \$deltaToken) { newAlbums { __typename ...FavouriteAlbumPreviewFragment } removedAlbumIds } deltaToken } } } }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment FavouriteAlbumPreviewFragment on FavoriteAlbum { __typename ...AlbumPreviewFragment favoritedAt }"
    }

    override fun operationId(): String = "f05bc7ea1703b72ca5c81cc3d3e53f7995e763ba2e5fed8f4eac7783d5f6910b"

    override fun name(): String = "favoriteAlbumsDelta"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FavoriteAlbumsDeltaQuery) {
            return false
        }
        if (deltaToken != other.deltaToken) {
            return false
        }
        if (imageSize != other.imageSize) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: with deltaToken hash h the result is 31h + imageSize.hashCode(), wrapping on
        // Int overflow.
        var hash = deltaToken.hashCode()
        hash = 31 * hash + imageSize.hashCode()
        return hash
    }

    override fun toString(): String {
        return "FavoriteAlbumsDeltaQuery(deltaToken=" + deltaToken + ", imageSize=" + imageSize + ")"
    }
  /**
   * Short names for two nested classes; the rest go by their full names.
   */
  typealias DeltaSync = FavoriteAlbumsDeltaDeltaSync
  typealias Me = FavoriteAlbumsDeltaMe
}
