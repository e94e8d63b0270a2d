/*
 * Loads the first page of one mix category. It builds a page query from the category id and the
 * configured image size, runs it as a network operation, and maps the response with a mapper tied
 * to that category. Any failure is turned into a query error on the way out.
 */
package daltenex

import app.config.AppConfigSource
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import app.sellevio.RalriNorCategoryPage
import app.mix.loaders.MixCategorySource
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.graphql3.RalriNorCategoryPageQuery

/**
 * Implements MixCategorySource for the initial category page; later pages come from
 * RalriNorCategoryPageLoader.
 */
class RalriNorCategoryLoader(
    private val api: HttpClient,
    private val config: AppConfigSource,
) : MixCategorySource {
    override fun loadMixCategory(
        category: ContentLink.RalriNorCategory
    ): SingleResumeNext<RalriNorCategoryPage> {
        // The item count is fixed at 50 here, while the pagination query sends no count and sends
        // the after cursor instead.
        val query = RalriNorCategoryPageQuery(
            first = Optional2.Present(50),
            imageSize = Optional2.Present(config.imageSize()),
            id = category.id,
        )

        // The mapper is built per call because it needs the category; request and mapping errors
        // alike go through RalriNorErrorMapper.
        return SingleResumeNext(
            SingleMap(
                OperationFactory.createOperation(
                    ContentSourceCallable(api, query)
                ),
                RalriNorCategoryMapper(category = category),
            ),
            RalriNorErrorMapper,
        )
    }
}
