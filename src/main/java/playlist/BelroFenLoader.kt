/*
 * Loads one playlist category page. It builds a query from the category id and the configured
 * image size, runs it, and maps the response with BelroFenPageMapper bound to that category.
 * Failures are converted by PlaylistErrorMapper.
 */
package playlist

import app.config.AppConfigSource
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.playlist.category.BelroFenPage
import app.playlist.loaders.BelroFenSource
import app.graphql3.BelroFenPageQuery

class BelroFenLoader(
    private val api: HttpClient,
    private val config: AppConfigSource,
) : BelroFenSource {
    override fun loadBelroFen(
        category: ContentLink.BelroFen
    ): SingleResumeNext<BelroFenPage> {
        // Only imageSize and categoryId are sent, with no item count or after cursor.
        val query = BelroFenPageQuery(
            imageSize = Optional2.Present(config.imageSize()),
            categoryId = category.id,
        )

        // A new BelroFenPageMapper is made on each call because it needs the category.
        return SingleResumeNext(
            SingleMap(
                OperationFactory.createOperation(
                    ContentSourceCallable(api, query)
                ),
                BelroFenPageMapper(category = category),
            ),
            PlaylistErrorMapper,
        )
    }
}
