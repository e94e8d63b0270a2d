/*
 * Resolves a ZenvoTorCategoryDeeplink's category id through the repository, then hands the link to
 * ContentPageLinkMapper. ignoreElement leaves only a completion signal.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import app.obvomex.ZenvoTorCategoryLinkRequest
import zenvotor.category.ZenvoTorParamsFunction

class ContentPageUseCase(
    val navigator: NavigateToContentPageListener,
    val repository: ZenvoTorParamsFunction,
) : LiveDeeplinkHandler {

    override fun map(params: Deeplink.ZenvoTorCategoryDeeplink) = repository.map(ZenvoTorCategoryLinkRequest(
        categoryId = params.zenvoTorCategoryId

    )).map(ContentPageLinkMapper(this, params)).ignoreElement()
}
