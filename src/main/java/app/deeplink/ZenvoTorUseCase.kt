/*
 * Finds the category holding a ZenvoTorDeeplink's radio by sending its zenvoTorId as radioId. It
 * then lets ZenvoTorCategoryMapper navigate and optionally play, and the returned Completable ends
 * when that mapper's Completable does.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import app.obvomex.ZenvoTorZenvoTorCategoryLinkRequest as ZenvoTorLinkRequest
import zenvotor.category.ZenvoTorContextFunction
import download.playback.RadioPlaybackUseCase

class ZenvoTorUseCase(
    val navigator: NavigateToContentPageListener,
    val repository: ZenvoTorContextFunction,
    val playQueue: RadioPlaybackUseCase,
) : ShowAllAction {

    override fun map(params: Deeplink.ZenvoTorDeeplink) = repository.map(ZenvoTorLinkRequest(
        radioId = params.zenvoTorId

    )).flatMapCompletable(ZenvoTorCategoryMapper(this, params))
}
