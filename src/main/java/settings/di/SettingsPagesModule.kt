package settings.di

import app.di.playback.FeedViewModelDefinition
import app.di.playback.ArtistViewModelFactory
import app.di.playback.BreadcrumbViewModelDefinition
import app.di.playback.FeedbackViewModelFactory
import app.di.playback.HistoryViewModelDefinition
import app.di.playback.LibraryViewModelFactory
import app.di.playback.PlaylistViewModelFactory
import app.di.playback.ReleaseViewModelFactory
import app.di.playback.ScreenViewModelDefinition
import app.di.playback.ContextViewDefinition
import app.di.playback.ProfileViewModelFactory
import app.crashlog.CrashLogSharer
import app.contentpreview.PlaceholderRepository
import app.contentpreview.TransitionListener
import app.profile.usecase.NameWriter
import app.profile.usecase.StringConsumer
import app.subjects.StringSubject
import app.sync3.ItemConsumer3
import app.sync3.ItemSink2
import app.di.playback.SearchViewModelDefinition
import app.settings3.LanguageConsumer
import app.settings3.LanguageSetter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.dsl.binds
import org.koin.core.parameter.parametersOf
import app.version2.PackageInfoProvider
import app.version2.PackageInfoSource
import app.version2.VersionCodeProvider
import app.version2.VersionCodeSource
import app.version2.VersionNameProvider
import app.version2.VersionNameSource
import org.koin.android.ext.koin.androidContext
import crossfade.provider.CrossfadeDialogEventProvider
import music.analytics.model.AnalyticsNavigationBreadCrumb
import navigation.CrossfadeSettingsNavigator
import navigation.SettingsNavigator
import app.appinfo.AppInfoLauncher
import app.appinfo.IntentAppInfoLauncher
import app.di.playback.ContextBoundDefinition
import app.di.playback.ContextServiceDefinition
import app.di.playback.PlaylistDefinition
import app.di.playback.SingletonDefinition
import battery.BooleanSource
import settings.batteryoptimization.IgnoringOptimizationSubject
import settings.batteryoptimization.PowerStatusChecker
import settings.batteryoptimization.SettingsLauncher
import app.foreground.ForegroundObservableBuilder
import appstate.DelayedSource
import io.reactivex.rxjava3.core.Completable
import playback.queue.PlayTarget2
import playback.queue.QueuePlayer
import navigation.popcount.PopCountProvider
import navigation.popcount.PopCountProviderImpl
import navigation.popcount.PopCountSubject
import app.content.BooleanContentSource
import app.content.BooleanContentSourceDelegate
import app.content.ContentSourceImpl
import app.feedback.FeedbackUseCase
import app.feedback2.FeedbackTextHandler
import app.di.playback.SearchResultsDefinition as FeedbackTextHandlerDefinition
import app.di.playback.FeedbackDetailViewModelFactory
import feedback2.FeedbackArgsSource

/**
 * The settings pages' view models and what they take that nothing else registers; their
 * definitions stand in app.di.playback, whose NavigationModule stays out of the build until all of
 * its screens compile.
 */
val settingsPagesModule: Module = module {
    factory<LanguageConsumer> { LanguageSetter(get(), get()) }
    viewModel { SearchViewModelDefinition(this, it) }
    viewModel { FeedViewModelDefinition(this, it) }
    // The settings list (app.settings4.SettingsViewModel); its edit-profile navigation is app/injection2/AppModules.kt's.
    viewModel { ScreenViewModelDefinition(this, it) }
    // Also what the list takes that no loaded module binds yet, as the out-of-build modules define
    // them (app/di/playback/NavigationModule, app/di/modules4/PlaybackDiModule, app/injection2/AppModules).
    factory<CrashLogSharer> { ContextViewDefinition(this, it) }
    factory<ItemConsumer3> { ItemSink2(get()) }
    single { StringSubject() }
    factory<StringConsumer> { NameWriter(get()) }
    // What the settings, about and edit-profile pages inject on creating their view.
    factory<TransitionListener> { PlaceholderRepository() }
    single { CrossfadeSettingsNavigator() } binds arrayOf(SettingsNavigator::class, CrossfadeDialogEventProvider::class)
    // The player settings page and the about page (with the app's version that it shows).
    viewModel { LibraryViewModelFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<PackageInfoSource> { PackageInfoProvider(androidContext()) }
    factory<VersionCodeSource> { VersionCodeProvider(get()) }
    factory<VersionNameSource> { VersionNameProvider(get()) }
    viewModel { ArtistViewModelFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    // The battery optimisation page (app/di/playback/NavigationModule's definitions, and
    // PlaylistViewModelFactory's in the page's parameter order) and the app-info page it opens.
    single<IgnoringOptimizationSubject> { SingletonDefinition(this, it) }
    factory<BooleanSource> { PlaylistDefinition(this, it) }
    factory<PowerStatusChecker> { ContextBoundDefinition(this, it) }
    factory<SettingsLauncher> { ContextServiceDefinition(this, it) }
    factory<AppInfoLauncher> { IntentAppInfoLauncher(androidContext()) }
    viewModel { PlaylistViewModelFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    // The appearance page, as app/di/playback/BreadcrumbViewModelDefinition gives it.
    viewModel { BreadcrumbViewModelDefinition(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    // What the profile pages' back-stack plugin (PopBackStackFragmentDelegate) reads: how many pages to go back.
    single { PopCountSubject() }
    factory<PopCountProvider> { PopCountProviderImpl(get()) }
    // The sound quality page (app/di/playback/ReleaseViewModelFactory's definition, in the page's
    // parameter order), the foreground stream that it watches and the reload of the current track
    // that it asks for once the app has left the foreground.
    factory<DelayedSource> { ForegroundObservableBuilder(get()) }
    factory<PlayTarget2> {
        val player = get<QueuePlayer>().player
        object : PlayTarget2 {
            override fun build() = Completable.fromAction {
                val item = player.currentMediaItem ?: return@fromAction
                val position = player.currentPosition
                player.setMediaItem(item)
                player.prepare()
                player.seekTo(position)
            }
        }
    }
    viewModel { ReleaseViewModelFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    // The feedback pages (app/di/playback's HistoryViewModelDefinition, FeedbackViewModelFactory
    // and the topic page's view model, in the pages' parameter order): the feedback page's direct
    // feedback row opens the topics, a topic opens the text page (FeedbackTextHandlerImpl), whose send goes to the back end.
    viewModel { HistoryViewModelDefinition(this, it) }
    factory<FeedbackTextHandler> { FeedbackTextHandlerDefinition(this, it) }
    viewModel { (crumb: AnalyticsNavigationBreadCrumb) -> feedback.type.FeedbackViewModel(get(), get(), crumb, get()) }
    factory<BooleanContentSource> { BooleanContentSourceDelegate(ContentSourceImpl(get())) }
    factory { FeedbackUseCase(get(), get(), get(), get(), androidContext()) }
    factory<FeedbackArgsSource> { feedback2.FeedbackUseCase(androidContext(), get(), get()) }
    // The e-mail page's view model (its topic and text first), which FeedbackArgsSource's link opens.
    viewModel { FeedbackDetailViewModelFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    // The download quality page, as app/di/playback/ProfileViewModelFactory gives it (its breadcrumb first).
    viewModel { ProfileViewModelFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    viewModel { FeedbackViewModelFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
}
