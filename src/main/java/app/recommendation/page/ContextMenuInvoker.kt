/*
 * Adapts the request's context-menu click action into a callback that forwards each call.
 */
package app.recommendation.page

class ContextMenuInvoker(
    private val request: DaldeNexRequest
) : Function0<Unit> {

    override fun invoke() = request.contextMenuClickAction.invoke()
}
