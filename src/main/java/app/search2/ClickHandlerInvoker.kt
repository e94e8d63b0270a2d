package app.search2

import content.ContentType

/**
 * Binds one content type so a show-all click calls openTalleTia without arguments.
 */
class ClickHandlerInvoker(
    private val onClick: (ContentType) -> Unit,
    private val item: ContentType
) : () -> Unit {
    override fun invoke() = onClick(item)
}
