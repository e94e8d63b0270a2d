/*
 * Builds the combinedPlaylist query, which fetches one playlist under me.playlists by id through
 * FavoritePlaylistPreviewFragment and the fragments it nests. The caller sets only id. write turns
 * id, and imageSize when it is present, into variables, and adapter supplies the reader that
 * yields Data. Equality, hash and text form are written by hand over id and imageSize.
 */
package app.graphql3

import app.graphql.adapter.MeDataAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.EmbeddedRealmContentLinkContainerProxy
import app.json2.JsonWriter

class CombinedPlaylistQuery(@JvmField val id: String) : Operation<CombinedPlaylistQuery.Data> {

    data class Data(val me: Me) : Operation.Data

    data class Me(val playlists: Playlists)

    data class Playlists(val combinedPlaylist: CombinedPlaylist?)

    /**
     * The fragment's selection is held whole in favoritePlaylistPreviewFragment, next to the
     * __typename that the document requests alongside it.
     */
    data class CombinedPlaylist(val __typename: String, val favoritePlaylistPreviewFragment: EmbeddedRealmContentLinkContainerProxy)

    /**
     * This is fixed at Absent and is not a constructor argument, so the variable stays out of the
     * request and the document's declared default of 512 is used.
     */
    val imageSize: Optional2<Int> = Optional2.Absent

    override fun id(): String {
        return "888057f1af11610318606ae4ca81c560f9d9a001c27b6040660683e23c800e41"
    }

    override fun getDocument(): String {
        return "query combinedPlaylist(\$id: ID!, \$imageSize: Int = 512 ) { me { playlists { combinedPlaylist(id: \$id) { __typename ...FavoritePlaylistPreviewFragment } } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment FavoritePlaylistPreviewFragment on Playlist { __typename ...PlaylistPreviewFragment ... on FavoritePlaylist { favoritedAt } }"
    }

    override fun name(): String {
        return "combinedPlaylist"
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.writeName("id");Adapters.a.f(writer, customScalarAdapters, id)
        // imageSize is only sent when a value is present; otherwise the server default applies
        imageSize.let { if (it is Optional2.Present) {
            writer.writeName("imageSize");Adapters.d(Adapters.f).f(writer, customScalarAdapters, it)
        } }
    }

    override fun adapter(): ObjectAdapter<Data> {
        return Adapters.c(MeDataAdapter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedPlaylistQuery) return false
        return id == other.id && imageSize == other.imageSize
    }

    override fun hashCode(): Int {
        // Mixes id with imageSize using the usual 31 multiplier, matching equals; because
        // imageSize is always Absent, instances with the same id hash alike.
        return id.hashCode() * 31 + imageSize.hashCode()
    }

    override fun toString(): String {
        return "CombinedPlaylistQuery(id=$id, imageSize=$imageSize)"
    }
}
