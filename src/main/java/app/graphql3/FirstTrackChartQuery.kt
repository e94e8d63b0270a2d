/*
 * Builds a request for a single track chart and holds its response. The only variable, imageSize,
 * is written directly in a() rather than by a shared adapter. The result is read through
 * ChartsDataAdapter into Data, then Charts, then Charts1, which carries the chart connection
 * fragment. ChartsConnection is a second name for Charts1.
 */
package app.graphql3

import app.graphql.adapter.ChartsDataAdapter
import app.graphql4.ChartPreviewConnectionFragment
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * imageSize is the only input, because the chart count and content type are fixed in the document.
 */
class FirstTrackChartQuery constructor(
    val imageSize: b0_2<Int?> = b0_2.a_2,
) : d0_2<FirstTrackChartQuery.Data> {

    override fun d(): String = DOCUMENT

    override fun name(): String = "firstTrackChart"

    override fun c(): String = OPERATION_ID

    override fun b(): ObjectAdapter<Data> = Adapters.c(ChartsDataAdapter)

    /**
     * When the check fails, a() writes nothing at all for this query.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only a present value is written; an absent one falls back to the document default
        if (imageSize is b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }

    override fun equals(other: Any?): Boolean = this === other || (
        other is FirstTrackChartQuery &&
        imageSize == other.imageSize
    )

    override fun hashCode(): Int = imageSize.hashCode()

    override fun toString(): String = "FirstTrackChartQuery(imageSize=$imageSize)"

    companion object {
        const val OPERATION_ID: String = "fdaaf7f594e13d4c96bb7e57b4371380909b7ba858ef13d9d65e48bb0bcf4ea0"

        /**
         * first: 1 with contentType: TRACKS asks for just one chart, but the answer is still a
         * connection with totalCount and pageInfo, so the chart sits in items.
         */
        const val DOCUMENT: String = (
            "query firstTrackChart(\$imageSize: Int = 512 ) { charts { charts(first: 1, contentType: TRACKS) { __typename ...ChartPreviewConnectionFragment } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment ChartLinkFragment on Chart { id title __typename }  fragment ChartPreviewFragment on Chart { __typename ...ChartLinkFragment cover(size: \$imageSize) }  fragment ChartPreviewConnectionFragment on ChartConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ChartPreviewFragment } }"
        )
    }

    class Data(
        val charts: Charts,
    ) : d0_2.a_2 {

        override fun equals(other: Any?): Boolean = this === other || (
            other is Data &&
            charts == other.charts
        )

        override fun hashCode(): Int = charts.hashCode()

        override fun toString(): String = "Data(charts=$charts)"
    }

    /**
     * Both levels are named charts: the outer charts field and the inner charts(first: 1, ...)
     * connection. The inner type is therefore called Charts1.
     */
    class Charts(
        val charts: Charts1,
    ) {
        override fun equals(other: Any?): Boolean = this === other || (
            other is Charts &&
            charts == other.charts
        )

        override fun hashCode(): Int = charts.hashCode()

        override fun toString(): String = "Charts(charts=$charts)"
    }

    class Charts1(
        val typename: String,
        val chartPreviewConnectionFragment: ChartPreviewConnectionFragment,
    ) {

        override fun equals(other: Any?): Boolean = this === other || (
            other is Charts1 &&
            typename == other.typename &&
            chartPreviewConnectionFragment == other.chartPreviewConnectionFragment
        )

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (31 * result + chartPreviewConnectionFragment.hashCode())
            return result
        }

        override fun toString(): String = "Charts1(__typename=$typename, chartPreviewConnectionFragment=$chartPreviewConnectionFragment)"
    }
  /**
   * Both names refer to the same class, so either can be used where the connection type is meant.
   */
  typealias ChartsConnection = Charts1
}
