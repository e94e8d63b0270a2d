/*
 * Fetches one catalog artist by id. d() supplies the GraphQL document text, name() the operation
 * name, c() the ID constant, a() writes the id variable, and b() gives the reader for Data, which
 * nests as Data to Catalog to a nullable Artist holding __typename and the ArtistLinkFragment
 * fields id and title.
 */
package app.graphql3

import app.graphql.adapter.CatalogDataAdapter2
import app.graphql4.ArtistLinkFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class ArtistLinkQuery(id: String) : app.graphql2.d0_2<ArtistLinkQuery.Data> {
    val id: String = id
    override fun d(): String = ARTIST_LINK
    override fun name(): String = "artistLink"
    override fun c(): String = ID
    /**
     * Writes the key "id" before handing the stored id to Adapters.a.f, so the variables carry the
     * single key that the document declares as ID!.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.J0("id")
        Adapters.a.f(
            writer,
            customScalarAdapters,
            id
        )
    }

    override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogDataAdapter2)
    /**
     * Equality rests only on id, which matches hashCode returning id.hashCode() unchanged.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ArtistLinkQuery -> false
            else -> when {
                id != other.id -> false
                else -> true
            }
        }
    }

    override fun hashCode(): Int {
        var result: Int
        result = id.hashCode()
        return result
    }

    override fun toString(): String = "ArtistLinkQuery(id=$id)"

    companion object {
        const val ARTIST_LINK =
            "query artistLink(\$id: ID!) { catalog { artist(id: \$id) { __typename ...ArtistLinkFragment } } }  fragment ArtistLinkFragment on Artist { id title }"
        const val ID = "bfb67727d9ab6910b71a9bc6114114fe9d600b0b9e8ec549f6ea4c36a5416719"
    }

    data class Data(val catalog: Catalog) : app.graphql2.d0_2.a_2

    /**
     * artist is nullable, so callers must handle a Catalog that holds no Artist.
     */
    data class Catalog(val artist: Artist?)

    data class Artist(
        val __typename: String,
        val artistLinkFragment: ArtistLinkFragment)
  typealias ArtistLinkArtist = Artist
  typealias ArtistLinkCatalog = Catalog
  typealias ArtistLinkData = Data
}
