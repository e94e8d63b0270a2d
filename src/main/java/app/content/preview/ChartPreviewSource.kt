/*
 * Fetches a chart preview for a mixed-content link and hands it to ChartPreviewMapper. The
 * response is checked in a fixed order: first a(), then a null path, then a null mapper result.
 * Each failure becomes an error of the Single.
 */
package app.content.preview

import app.chartpreview.ChartPreviewMapper
import app.graphql3.ChartPreviewQuery
import app.mixed.loader.MixedContentArtistLoader
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.graphql2.b0_2

class ChartPreviewSource(
    private val api: app.network.HttpClient,
    private val config: AppConfigSource
) : MixedContentArtistLoader {

    override fun loadArtists(
        content: ContentLink.MixedContent
    ): Single<ContentPreview.Chart> {

        val query = ChartPreviewQuery(
            id = content.id,
            imageSize = b0_2.b_2(config.imageSize())
        )

        return app.network.operation.OperationFactory.createOperation(
            app.network.ContentSourceCallable(api, query)
        ).map { response ->

            if (response.a()) {
                // If response.a() is true, the message is the string of response.d, or "[]" when d
                // is null.
                error((response.d ?: emptyList()).toString())
            }

            // A null in charts, chart or the fragment fails the Single here.
            val fragment = response.c
                ?.charts
                ?.chart
                ?.chartPreviewFragment
                ?: error("chartPreview not found")

            // The mapper can return null, and that case is turned into an error rather than a null
            // emission.
            ChartPreviewMapper.toChartPreview(
                item = fragment,
                rootParentType = content.rootParentType,
                link = content.parentLink
            ) ?: error("chart mapping failed")
        }
    }
}
