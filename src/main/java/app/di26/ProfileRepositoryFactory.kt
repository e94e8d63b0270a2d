/*
 * Builds the ContentPageUseCase registered under app.deeplink.LiveDeeplinkHandler. It passes the
 * listener, then a ZenvoTorParamsFunction imported as ContentPageUseCaseLogger, in that positional
 * order.
 */
package app.di26

import app.contentnavigation.NavigateToContentPageListener
import zenvotor.category.ZenvoTorParamsFunction as ContentPageUseCaseLogger
import app.deeplink.ContentPageUseCase

internal object ProfileRepositoryFactory : Function2<xm0.d_2, um0.a_2, ContentPageUseCase> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): ContentPageUseCase {
        return ContentPageUseCase(
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener,
            _this.a(null, ContentPageUseCaseLogger::class, null) as ContentPageUseCaseLogger
        )
    }
}
