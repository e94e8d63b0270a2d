/*
 * Adapts the request's shuffle action into a callback that forwards each call.
 */
package app.recommendation.page

class ShuffleInvoker(private val request: DaldeNexRequest): Function0<Unit> {

    override fun invoke() = request.shuffleAction()
}
