/*
 * Builds the ZenvoTorUseCase bound under app.deeplink.ShowAllAction (PlaylistAction in
 * ModuleDefinition), which PlayerStateFactory requests as ShowAllAction for DeeplinkRouter.
 */
package app.di26

import app.contentnavigation.NavigateToContentPageListener
import zenvotor.category.ZenvoTorContextFunction as NavigateToContentPageContract
import app.deeplink.ZenvoTorUseCase
import download.playback.RadioPlaybackUseCase as NavigateToContentPageUseCase

/**
 * Serves PlaylistAction; the arguments follow the ZenvoTorUseCase constructor order: listener,
 * contract, then navigation use case.
 */
internal object LibraryRepositoryFactory : Function2<xm0.d_2, um0.a_2, ZenvoTorUseCase> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): ZenvoTorUseCase {
        // The aliases hide the real classes: the contract is
        // zenvotor.category.ZenvoTorContextFunction and the use case is
        // download.playback.RadioPlaybackUseCase.
        return ZenvoTorUseCase(
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener,
            _this.a(null, NavigateToContentPageContract::class, null) as NavigateToContentPageContract,
            _this.a(null, NavigateToContentPageUseCase::class, null) as NavigateToContentPageUseCase
        )
    }
}
