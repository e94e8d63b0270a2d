package app.charts

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

/**
 * The chart that a fallback playback plays, under the given root: the root chart that
 * app.chart.RootChartLoader loads (the first tracks chart).
 */
interface ChartLookup {
    fun getChart(rootParent: RootParentType): Single<ContentPreview.Chart>
}
