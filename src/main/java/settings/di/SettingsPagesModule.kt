package settings.di

import app.contentpreview.PlaceholderRepository
import app.contentpreview.TransitionListener
import app.profile.usecase.NameWriter
import app.profile.usecase.StringConsumer
import app.subjects.StringSubject
import app.sync3.UserCredentialsConsumer
import app.sync3.UserCredentialsSink
import app.settings3.LanguageConsumer
import app.settings3.LanguageSetter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.permission.PermissionSource
import app.permission.PermissionSourceImpl
import app.permission.PermissionStateSink
import app.permission.PermissionStateSinkImpl
import app.cache.di.CachePoolComponent
import app.cache.di.CachePoolDefinition
import app.cache.di.CachePoolIndexStorageDefinition
import app.cache.di.CachePoolTrenchMapper
import app.cache.di.ScopedDefinitionU0
import app.cacheindex.CachePoolIndex
import org.koin.core.qualifier.named
import settings.download.StorageOptionSink
import settings.download.StorageOptionWriter
import org.koin.dsl.binds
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
import app.foreground.ForegroundObservableBuilder
import appstate.DelayedSource
import io.reactivex.rxjava3.core.Completable
import playback.queue.ReloadCurrentTrackFactory
import playback.queue.QueuePlayer
import navigation.popcount.PopCountProvider
import navigation.popcount.PopCountProviderImpl
import navigation.popcount.PopCountSubject
import app.content.BooleanContentSource
import app.content.BooleanContentSourceDelegate
import app.content.ContentSourceImpl
import app.feedback.FeedbackUseCase
import feedback2.FeedbackArgsSource

/**
 * What the settings pages take beside their view models and the definitions that
 * app/di/playback/NavigationModule binds (both loaded by KoinStarter).
 */
val settingsPagesModule: Module = module {
    factory<LanguageConsumer> { LanguageSetter(get(), get()) }
    // What the settings list takes that no other loaded module binds (its edit-profile navigation is
    // app/injection2/AppModules.kt's), as the out-of-build modules define them
    // (app/di/modules4/PlaybackDiModule, app/injection2/AppModules).
    factory<UserCredentialsConsumer> { UserCredentialsSink(get()) }
    single { StringSubject() }
    factory<StringConsumer> { NameWriter(get()) }
    // What the settings, about and edit-profile pages inject on creating their view.
    factory<TransitionListener> { PlaceholderRepository() }
    single { CrossfadeSettingsNavigator(get(), get()) } binds arrayOf(SettingsNavigator::class, CrossfadeDialogEventProvider::class, crossfadecontrol.PlaybackController::class)
    // The app's version that the about page shows.
    factory<PackageInfoSource> { PackageInfoProvider(androidContext()) }
    factory<VersionCodeSource> { VersionCodeProvider(get()) }
    factory<VersionNameSource> { VersionNameProvider(get()) }
    // The app-info page that the battery optimisation page opens.
    factory<AppInfoLauncher> { IntentAppInfoLauncher(androidContext()) }
    // What the profile pages' back-stack plugin (PopBackStackFragmentDelegate) reads: how many pages to go back.
    single { PopCountSubject() }
    factory<PopCountProvider> { PopCountProviderImpl(get()) }
    // The sound quality page's foreground stream that it watches and the reload of the current track
    // that it asks for once the app has left the foreground.
    factory<DelayedSource> { ForegroundObservableBuilder(get()) }
    factory<ReloadCurrentTrackFactory> {
        val player = get<QueuePlayer>().player
        object : ReloadCurrentTrackFactory {
            override fun build() = Completable.fromAction {
                val item = player.currentMediaItem ?: return@fromAction
                val position = player.currentPosition
                player.setMediaItem(item)
                player.prepare()
                player.seekTo(position)
            }
        }
    }
    // The feedback pages: the feedback page's direct feedback row opens the topics, a topic opens the
    // text page (FeedbackTextHandlerImpl), whose send goes to the back end.
    viewModel { (crumb: AnalyticsNavigationBreadCrumb) -> feedback.type.FeedbackViewModel(get(), get(), crumb, get()) }
    factory<BooleanContentSource> { BooleanContentSourceDelegate(ContentSourceImpl(get())) }
    factory { FeedbackUseCase(get(), get(), get(), get(), androidContext()) }
    factory<FeedbackArgsSource> { feedback2.FeedbackUseCase(androidContext(), get(), get()) }
    // What the downloads storage's definition of NavigationModule takes that no other loaded module
    // binds: where the picked storage is stored and the permission results (LauncherModule's AppStateStore).
    factory<StorageOptionSink> { StorageOptionWriter(get()) }
    factory<PermissionSource> { PermissionSourceImpl(get()) }
    // The external storage's definition (SettingsViewModelFactory): the cache pool, as app/cache/di's
    // definitions make it (its trench from the free space, its index), and the permission requests.
    single<CachePoolComponent> { CachePoolDefinition(this, it) }
    factory<CachePoolTrenchMapper> { ScopedDefinitionU0(this, it) }
    single<CachePoolIndex>(named("cache_pool")) { CachePoolIndexStorageDefinition(this, it) }
    factory<PermissionStateSink> { PermissionStateSinkImpl(get()) }
}
