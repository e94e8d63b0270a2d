package app.content.chart

import app.chart2.ChartPage
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.contentPlayable.ContentPlayable

/**
 * Chart loaders. Each call returns its result in q_2, keyed by a ContentLink.Chart, a
 * RootParentType or a string key.
 */
internal interface ChartContentRepository {
    fun loadChartContent(contentLink: ContentLink.Chart): q_2<ChartPage>
    fun loadChartPreviews(rootParentKey: RootParentType): q_2<ContentPreview.Chart>
    fun loadChartPlayables(contentLink: ContentLink.Chart, playableKey: String): q_2<ContentPlayable.Chart>
    fun resolveChartLink(chartKey: String, newRootParentKey: ContentLink, rootParentKey: RootParentType): q_2<ContentLink.Chart>
    /**
     * The first parameter is a ContentLink.Chart despite its name.
     */
    fun loadChartCollectionPage(rootParentKey: ContentLink.Chart, resultsPerPage: Int, chartKey: String): q_2<ContentCollectionPage>
}
