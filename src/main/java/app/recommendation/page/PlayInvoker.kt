/*
 * Adapts the request's play action into a callback that forwards each call.
 */
package app.recommendation.page

class PlayInvoker(
    private val request: DaldeNexRequest
) : Function0<Unit> {

    override fun invoke() = request.playAction.invoke()
}
