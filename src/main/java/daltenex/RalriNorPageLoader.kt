/*
 * Loads the root mix-radios page. A query that sets only the image size goes through a network
 * operation, is mapped by RalriNorPageMapper, and any failure is converted by RalriNorErrorMapper.
 */
package daltenex

import app.config.AppConfigSource
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import app.sellevio.AllRalriNorPage
import app.mix.loaders.MixRootSource
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.graphql3.MixRadiosPageQuery

class RalriNorPageLoader(
    private val api: HttpClient,
    private val config: AppConfigSource,
) : MixRootSource {
    /**
     * Queries with the configured image size and maps with RalriNorPageMapper.
     */
    override fun loadMixRoot(): SingleResumeNext<AllRalriNorPage> {
        // The root query takes no id, count or cursor; imageSize is its only argument.
        val query = MixRadiosPageQuery(
            imageSize = Optional2.Present(config.imageSize())
        )
        val op = OperationFactory.createOperation(
            ContentSourceCallable(api, query)
        )
        // RalriNorPageMapper is a stateless object, so the same instance serves every call.
        val mapped = SingleMap(op, RalriNorPageMapper)
        // Failures from both the request and the mapper reach RalriNorErrorMapper.
        return SingleResumeNext(mapped, RalriNorErrorMapper)
    }
}
