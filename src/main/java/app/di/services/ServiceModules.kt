/*
 * Declares a Koin module that binds deep-link and URL-resolution interfaces to their
 * implementations. Koin fills each get() when the definition is resolved, using whatever
 * definition it holds for that parameter type, so the order of declarations here does not matter.
 * Definitions declared with single are created once and then shared. The two factory definitions
 * build a new instance for every request.
 */
package app.di.services

import app.deeplink3.DeepLinkForwarder
import app.deeplink3.DeepLinkHandler
import app.deeplink3.DeepLinkMapper
import app.deeplink3.DeepLinkMapperImpl
import app.deeplink3.DeepLinkProvider
import app.deeplink3.DeepLinkProviderImpl
import app.deeplink3.DeepLinkRelay
import app.deeplink3.ManageProfileTrigger
import app.deeplink3.ManageProfileTriggerImpl
import app.deeplink3.OpenSettingsHandler
import app.deeplink3.OpenSettingsHandlerImpl
import app.deeplink3.ProfileColorSelectorTrigger
import app.deeplink3.ProfileColorSelectorTriggerImpl
import app.deeplink3.ProfileDeepLinkHandler
import app.deeplink3.ProfileDeepLinkHandlerImpl
import app.media.url.UrlLoader
import urlsource.UrlSource as UrlLoaderSource
import app.remote3.TextResolver
import app.url.UrlResolver
import org.koin.dsl.module

object ServiceModules {
    val serviceModule = module {
        single<DeepLinkRelay> { DeepLinkRelay() }
        single<DeepLinkHandler> { DeepLinkForwarder(get()) }
        single<OpenSettingsHandler> { OpenSettingsHandlerImpl(get(), get(), get()) }
        single<ProfileDeepLinkHandler> { ProfileDeepLinkHandlerImpl(get(), get(), get()) }
        single<ManageProfileTrigger> { ManageProfileTriggerImpl(get(), get()) }
        single<ProfileColorSelectorTrigger> { ProfileColorSelectorTriggerImpl(get(), get()) }
        single<DeepLinkProvider> { DeepLinkProviderImpl(get()) }
        single<TextResolver> { UrlResolver(get()) }
        // UrlLoaderSource is the import alias of urlsource.UrlSource, so every request for that
        // type gets a new UrlLoader.
        factory<UrlLoaderSource> { UrlLoader(get()) }
        factory<DeepLinkMapper> { DeepLinkMapperImpl(get()) }
    }
}
