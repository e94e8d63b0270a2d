package layoutpage

import app.deeplink.PodcastDeeplinkHandler
import app.deeplink.ShowAllLayoutPageUseCase
import org.koin.dsl.module

/**
 * The layout page deep link's handler; the layout page loaders are app/di2's RadioModule.
 */
val layoutPageModule = module {
    factory<PodcastDeeplinkHandler> { ShowAllLayoutPageUseCase(get(), get()) }
}
