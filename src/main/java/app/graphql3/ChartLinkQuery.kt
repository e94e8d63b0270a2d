/*
 * Describes the chartLink query, which fetches one chart by id and selects its fields through
 * ChartLinkFragment. serializeVariables writes the single id variable as a string. The adapter
 * from adapter() parses the reply into Data, then Charts, then Chart. Charts.chart is nullable, so
 * callers must handle a reply that carries no chart.
 */
package app.graphql3

import app.graphql.adapter.ChartsAdapter6
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Query
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.obj
import app.graphql4.ChartLinkFragment

data class ChartLinkQuery(
    val id: String,
) : Query<ChartLinkQuery.Data> {
    companion object {
        fun id() = "bd92710692ae839f585b65f0902181e5e42ebc4d277e55e7e653b006157a75cc"

        val document = "query chartLink(${'$'}id: ID!) { charts { chart(id: ${'$'}id) { __typename ...ChartLinkFragment } } }  fragment ChartLinkFragment on Chart { id title __typename }"

        const val OPERATION_NAME: String = "chartLink"
    }

    override fun name(): String = OPERATION_NAME

    override fun id(): String = ChartLinkQuery.id()

    override fun document(): String = ChartLinkQuery.document

    override fun adapter(): Adapter<Data> =
        ChartsAdapter6.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Keeps the concrete type name beside the fragment data, matching the __typename that the
     * document requests just before spreading ChartLinkFragment.
     */
    data class Chart(
        val __typename: String,
        val chartLinkFragment: ChartLinkFragment,
    )

    data class Charts(
        val chart: Chart?,
    )

    data class Data(
        val charts: Charts,
    ) : Query.Data
}
