/*
 * Builds a GraphQL query that fetches one artist from the catalog by id, with its preview fields,
 * and describes the typed shape of the reply. A caller writes the variables through
 * serializeVariables, sends the document() text, and parses the reply with adapter() into Data,
 * which nests Catalog and a nullable Artist.
 */
package app.graphql3

import app.graphql.adapter.CatalogWrapperAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Optional2
import app.graphql2.Query
import app.graphql4.ArtistPreviewFragment
import app.json2.JsonWriter

data class ArtistPreviewQuery(
    val id: String,
    val imageSize: Optional2<Int?> = Optional2.Absent,
) : Query<ArtistPreviewQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
        // imageSize is only sent when explicitly given
        if (imageSize is Optional2.Present) {
            writer.name("imageSize")
            // An explicit Present(null) still reaches this line and writes null, which under
            // GraphQL rules overrides the document's default of 512. Absent skips the whole block,
            // so 512 applies.
            Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, imageSize)
        }
    }

    override fun adapter(): ObjectAdapter<Data> = Adapters.obj(CatalogWrapperAdapter)

    override fun id(): String = "590f3502f26c10b706999acb22a84668bdeb33ad585610c34ce957e82a833ed4"

    override fun document(): String = "query artistPreview(${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { catalog { artist(id: ${'$'}id) { __typename ...ArtistPreviewFragment } } }  fragment ArtistLinkFragment on Artist { id title }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: ${'$'}imageSize) share }"

    override fun name(): String = "artistPreview"


    data class Data(
        val catalog: Catalog,
    ) : Query.Data

    data class Catalog(
        val artist: Artist?,
    )

    data class Artist(
        val __typename: String,
        val artistPreviewFragment: ArtistPreviewFragment,
    )
}
