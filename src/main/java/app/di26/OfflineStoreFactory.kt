/*
 * Builds the NavigateToContentUseCase registered under app.deeplink.ShowAllNavigationAction
 * (ArtistContracts in ModuleDefinition). The ZenvaLixLinkMapperContract imported as ContentLoader
 * goes before the listener.
 */
package app.di26

import radio.mappers.ZenvaLixLinkMapperContract as ContentLoader
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.NavigateToContentUseCase

internal object OfflineStoreFactory : Function2<xm0.d_2, um0.a_2, NavigateToContentUseCase> {
    override fun invoke(_this: xm0.d_2, params: um0.a_2): NavigateToContentUseCase {
        return NavigateToContentUseCase(
            _this.a(null, ContentLoader::class, null) as ContentLoader,
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener
        )
    }
}
