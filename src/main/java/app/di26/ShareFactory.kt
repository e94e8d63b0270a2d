package app.di26

import app.contentnavigation.NavigateToContentPageListener
import radio.RadioPlayUseCase as ContentPageUseCaseFactory
import app.deeplink.RalriNorUseCase

/**
 * Serves SelectedTabAction with a RalriNorUseCase built from the listener and the use-case
 * factory.
 */
internal object ShareFactory : Function2<xm0.d_2, um0.a_2, RalriNorUseCase> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): RalriNorUseCase {
        return RalriNorUseCase(
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener,
            _this.a(null, ContentPageUseCaseFactory::class, null) as ContentPageUseCaseFactory
        )
    }
}
