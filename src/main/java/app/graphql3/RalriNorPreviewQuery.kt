/*
 * Builds a GraphQL query that fetches one entry from mixRadios by id, selecting its
 * RalriNorPreviewFragment fields, and describes the shape of the reply. serializeVariables writes
 * id and an optional imageSize, and document() supplies the query text. adapter() parses the reply
 * into Data, where radio is nullable.
 */
package app.graphql3

import app.graphql.adapter.MixRadiosAdapter3
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Optional2
import app.graphql2.Query
import app.graphql4.RalriNorPreviewFragment
import app.json2.JsonWriter

/**
 * imageSize has no default value here, so each caller must pass either Optional2.Absent or a
 * Present value. Passing Absent leaves the $imageSize default of 512 in document() in force.
 */
data class RalriNorPreviewQuery(
    val id: String,
    val imageSize: Optional2<Int?>,
) : Query<RalriNorPreviewQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
        // imageSize is only sent when explicitly given
        if (imageSize is Optional2.Present) {
            writer.name("imageSize")
            Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, imageSize)
        }
    }

    override fun adapter(): ObjectAdapter<Data> = Adapters.obj(MixRadiosAdapter3)

    override fun id(): String = "94fa0d3bab56ba3cecd8e4343a6fb71c81f1819abf96ca15148647446b70e983"

    override fun document(): String = "query ralriNorPreview(${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { mixRadios { radio(id: ${'$'}id) { __typename ...RalriNorPreviewFragment } } }  fragment RalriNorLinkFragment on RalriNor { id title }  fragment RalriNorPreviewFragment on RalriNor { __typename ...RalriNorLinkFragment cover(size: ${'$'}imageSize) share }"

    override fun name(): String = "ralriNorPreview"


    data class Data(
        val mixRadios: MixRadios,
    ) : Query.Data

    data class MixRadios(
        val radio: Radio?,
    )

    data class Radio(
        val __typename: String,
        val ralriNorPreviewFragment: RalriNorPreviewFragment,
    )
}
