/*
 * Declares chart loads, each emitting one result or an error through an RxJava Single: a chart
 * page, previews by root parent type, playables, a resolved chart link, or a paged collection.
 */
package app.content.chart

import app.chart2.ChartPage
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.contentPlayable.ContentPlayable
import io.reactivex.rxjava3.core.Single

/**
 * Chart loaders. Each call returns its result in Single, keyed by a ContentLink.Chart, a
 * RootParentType or a string key.
 */
internal interface ChartContentRepository {
    fun loadChartContent(contentLink: ContentLink.Chart): Single<ChartPage>
    fun loadChartPreviews(rootParentKey: RootParentType): Single<ContentPreview.Chart>
    fun loadChartPlayables(contentLink: ContentLink.Chart, playableKey: String): Single<ContentPlayable.Chart>
    /**
     * Turns a chart key, a link and a root parent type into a ContentLink.Chart, the link type
     * that the other loads here accept.
     */
    fun resolveChartLink(chartKey: String, newRootParentKey: ContentLink, rootParentKey: RootParentType): Single<ContentLink.Chart>
    fun loadChartCollectionPage(rootParentKey: ContentLink.Chart, resultsPerPage: Int, chartKey: String): Single<ContentCollectionPage>
}
