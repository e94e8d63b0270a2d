package settings.di

import app.di.playback.FeedViewModelDefinition
import app.di.playback.SearchViewModelDefinition
import app.settings3.LanguageConsumer
import app.settings3.LanguageSetter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The settings pages' view models and what they take that nothing else registers; their
 * definitions stand in app.di.playback, whose NavigationModule stays out of the build until all of
 * its screens compile.
 */
val settingsPagesModule: Module = module {
    factory<LanguageConsumer> { LanguageSetter(get(), get()) }
    viewModel { SearchViewModelDefinition(this, it) }
    viewModel { FeedViewModelDefinition(this, it) }
}
