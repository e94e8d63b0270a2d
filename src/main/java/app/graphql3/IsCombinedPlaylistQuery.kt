/*
 * Describes the isCombinedPlaylist GraphQL query, which looks up one playlist id under the me
 * field's playlists and selects only its __typename. The id is written directly as the single
 * variable. The response is parsed through an object adapter built on MeWrapperAdapter3 into Data,
 * Me, Playlists and an optional CombinedPlaylist. Equality and hashing depend on id alone.
 */
package app.graphql3

import app.graphql.adapter.MeWrapperAdapter3
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.json2.JsonWriter

class IsCombinedPlaylistQuery(
    val id: String,

) : Operation<IsCombinedPlaylistQuery.Data> {

    /**
     * Writes the one variable inline as the field "id" with the plain string adapter. The name
     * must match $id in getDocument.
     */
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, id)
    }

    override fun responseAdapter(): ObjectAdapter<IsCombinedPlaylistQuery.Data> =
            Adapters.objectAdapter(
                MeWrapperAdapter3,
            )

    override fun id(): String = "bfa771e649e877995b4b70ebc870974286129e40b8377da31e0950825f220459"

    override fun getDocument(): String = "query isCombinedPlaylist(\$id: ID!) { me { playlists { combinedPlaylist(id: \$id) { __typename } } } }"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IsCombinedPlaylistQuery) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun name(): String = "isCombinedPlaylist"

    override fun toString(): String = "IsCombinedPlaylistQuery(id=" + id + ")"

    class Data(
        val me: IsCombinedPlaylistQuery.Me,

    ) : Operation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IsCombinedPlaylistQuery.Data) return false
            if (me != other.me) return false

            return true
        }

        override fun hashCode(): Int = me.hashCode()

        override fun toString(): String = "Data(me=" + me + ")"
    }

    class Me(
        val playlists: IsCombinedPlaylistQuery.Playlists,

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IsCombinedPlaylistQuery.Me) return false
            if (playlists != other.playlists) return false

            return true
        }

        override fun hashCode(): Int = playlists.hashCode()

        override fun toString(): String = "Me(playlists=" + playlists + ")"
    }

    /**
     * combinedPlaylist carries the result of the query. Since only __typename is selected, whether
     * this field is null or not is all the response says about the id. A null value hashes to 0
     * through Kotlin's nullable hashCode.
     */
    class Playlists(
        val combinedPlaylist: IsCombinedPlaylistQuery.CombinedPlaylist?,

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IsCombinedPlaylistQuery.Playlists) return false
            if (combinedPlaylist != other.combinedPlaylist) return false

            return true
        }

        override fun hashCode(): Int = combinedPlaylist.hashCode()

        override fun toString(): String = "Playlists(combinedPlaylist=" + combinedPlaylist + ")"
    }

    /**
     * Holds only the GraphQL type name; no other fields of the playlist are fetched.
     */
    class CombinedPlaylist(
        val __typename: String,

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IsCombinedPlaylistQuery.CombinedPlaylist) return false
            if (__typename != other.__typename) return false

            return true
        }

        override fun hashCode(): Int = __typename.hashCode()

        override fun toString(): String = "CombinedPlaylist(__typename=" + __typename + ")"
    }
}
