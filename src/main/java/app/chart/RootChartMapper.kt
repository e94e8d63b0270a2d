/*
 * Takes the first chart from a first track chart query response and maps its preview fragment to a
 * chart preview with the given parent type and no parent link.
 */
package app.chart

import app.collections.CollectionUtils
import app.graphql2.QueryResponse
import app.graphql3.FirstTrackChartQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.RootParentType
import app.chartpreview.ChartPreviewMapper.toChartPreview

class RootChartMapper<T, R>(
    private val parentType: RootParentType,
) : Function<Any, Any> {
    override fun apply(data: Any): Any {
        val response = (data as QueryResponse<FirstTrackChartQuery.Data>)

        check(!response.hasErrors()) { response.errors.orEmpty().toString() }

        val previewFragment = checkNotNull(response.data?.charts?.charts?.chartPreviewConnectionFragment) { "chartPreview not found" }
        // A null items list, or a null result from CollectionUtils.firstOrNull, fails with "no
        // chart found".
        val previewMapped = checkNotNull(previewFragment.items?.let { CollectionUtils.firstOrNull(it) }) { "no chart found" }

        return checkNotNull(toChartPreview(previewMapped.chartPreviewFragment, parentType, null)) { "chart mapping failed" }
    }
}
