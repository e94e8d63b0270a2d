/*
 * Registers the app's analytics graph in one Koin module. It holds a single tracker and tracking
 * token for each container, the event dispatcher bound as SettingsEventMapper, and the super- and
 * people-property suppliers. It then registers one mapper for each event kind and the property
 * mappers that those share. Each binding is declared under an interface type, so a consumer's
 * get() resolves by that type and never by the implementing class. Apart from the two singles,
 * every entry is a factory, so each lookup builds a new instance, while the tracker and token are
 * shared by all.
 */
package app.di16

import app.analytics.MixpanelCallbacks
import app.analytics2.AddToMyMusicMapper
import app.analytics2.AnalyticsEventDispatcher
import app.analytics2.AnalyticsPropertiesSupplier
import app.analytics2.AnalyticsTrigger
import app.analytics2.ArtistEventMapper
import app.analytics2.AudioEventMapper
import app.analytics2.BreadCrumbEventMapper
import app.analytics2.ChannelEventMapper
import app.analytics2.ContentEventMapper
import app.analytics2.ContentLinkMapper
import app.analytics2.ContentMapper
import app.analytics2.ContentSwitchMapper
import app.analytics2.CrossfadeSettingEventMapper
import app.analytics2.DeeplinkEventMapper
import app.analytics2.EditProfileMapper
import app.analytics2.ErrorEventMapper
import app.analytics2.EventListSource
import app.analytics2.EventSource
import app.analytics2.EventSupplier
import app.analytics2.FeatureEventMapper
import app.analytics2.FeatureNotificationEventMapper
import app.analytics2.LoginEventMapper
import app.analytics2.LogoutEventMapper
import app.analytics2.LyricsRequestMapper
import app.analytics2.NotificationCountMapper
import app.analytics2.NotificationCountsMapperImpl
import app.analytics2.NotificationEventMapper
import app.analytics2.NotificationMapper
import app.analytics2.NotificationSeenEventMapper
import app.analytics2.OfflineModeMapper
import app.analytics2.PageEventMapper
import app.analytics2.PlayEventMapper
import app.analytics2.PlayedContentErrorMapperImpl
import app.analytics2.PlayedContentMapper
import app.analytics2.PlayerSettingsEventMapper
import app.analytics2.ProfileEventMapper
import app.analytics2.ProfileSignalMapper
import app.analytics2.PropertiesProvider
import app.analytics2.PropertyMapSupplier
import app.analytics2.ScreenNameSink
import app.analytics2.ScreenViewMapper
import app.analytics2.SearchEventMapper
import app.analytics2.SearchEventSupplier
import app.analytics2.SettingsAnalyticsBuilder
import app.analytics2.SettingsEventMapper
import app.analytics2.SingleNotificationSeenEventMapper
import app.analytics2.SettingsOfflineEventMapper
import app.analytics2.ShareEventMapper
import app.analytics2.SignalEventMapper
import app.analytics2.SimpleCallback
import app.analytics2.SleepTimerEventMapper
import app.analytics2.SleepTimerMapper
import app.analytics2.StringSink
import app.analytics2.TrackPropertiesMapper
import app.analytics2.TrackerFlushTrigger
import app.analytics2.UserProfileSupplier
import app.analytics2.UserPropertiesProvider
import app.analytics2.ZenvoTorEventListMapper
import app.analytics2.ZenvoTorEventMapper
import app.config.TrackingToken
import app.daldezo.CarModeFlow
import app.daldezo.UiModeCarDetector
import com.e247.telmore.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import pm0.fromKoin

/**
 * The analytics definitions of this folder, which nothing else registers, each under the type that
 * its users take; AppModules.kt (app.di16.appModule) stays out of the build: it names the mappers
 * by other types than the ones that they implement. The mappers that have no definition here are
 * built from their constructors.
 */
val eventMappersModule: Module = module {
    // One tracker per container, so every trigger and sink below shares its api and identity.
    single<MixpanelCallbacks>(definition = AudioServiceDefinition)
    // Read from the app's string resources through androidContext(), which throws if the container
    // was started without an Android context; as a single, the lookup happens once per container.
    single { TrackingToken(androidContext().getString(R.string.analytics_token)) }
    // A factory, so each injection builds a new trigger; its one argument is resolved by the type
    // of the constructor's parameter.
    factory<AnalyticsTrigger> { TrackerFlushTrigger(get()) }
    // These entries pass a prebuilt definition object in place of a lambda; Koin calls it with the
    // current scope and the request's parameters, as it would a lambda.
    factory<StringSink>(definition = ProfileDefinition)
    factory<ScreenNameSink>(definition = LibraryDefinition)
    factory<SimpleCallback>(definition = OfflineDefinition)

    // The tracker's event mapper, its super properties and its people properties.
    factory<SettingsEventMapper> {
        // Twenty-eight arguments, each resolved by the type of the matching constructor parameter,
        // in order. Because this is a factory, each request for SettingsEventMapper builds a new
        // dispatcher, and any of its dependencies that are bound as factories are built anew with
        // it. If a parameter's type has no binding in a loaded module, Koin fails when the
        // dispatcher is first requested, not when the container starts.
        AnalyticsEventDispatcher(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    // Five arguments resolved by type; callers must ask for PropertyMapSupplier, because
    // UserPropertiesProvider has no binding under its own class.
    factory<PropertyMapSupplier> { UserPropertiesProvider(get(), get(), get(), get(), get()) }
    // Eight arguments; as with the dispatcher, a missing binding for any of them shows only when
    // this supplier is first resolved.
    factory<AnalyticsPropertiesSupplier> { SettingsAnalyticsBuilder(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<UserProfileSupplier>(definition = DownloadDefinition)

    // One mapper for each kind of app event, in the dispatcher's order.
    factory<PageEventMapper>(definition = PlayerEngineDefinition)
    factory<EditProfileMapper>(definition = PlaybackControllerDefinition)
    factory<EventSupplier>(definition = AuthDefinition)
    factory<SearchEventSupplier>(definition = ContentSyncDefinition)
    factory<ArtistEventMapper>(definition = LyricsDefinition)
    factory<ContentEventMapper>(definition = ReportDefinition)
    factory<ProfileEventMapper> { SearchEventMapper(get(), get()) }
    factory<ZenvoTorEventMapper> { NotificationEventMapper(get()) }
    factory<ScreenViewMapper> { FeatureNotificationEventMapper(get()) }
    // Six arguments resolved by type; LogoutEventMapper is the only key under which this
    // implementation can be injected.
    factory<LogoutEventMapper> { PlayedContentErrorMapperImpl(get(), get(), get(), get(), get(), get()) }
    factory<ContentSwitchMapper> { SleepTimerEventMapper(get(), get(), get()) }
    factory<AudioEventMapper> { CrossfadeSettingEventMapper(get()) }
    factory<SettingsOfflineEventMapper> { OfflineModeMapper(get()) }
    factory<ProfileSignalMapper> { AddToMyMusicMapper(get(), get(), get()) }
    // fromKoin receives this scope and the request's parameters (it), so values passed with
    // parametersOf where the mapper is injected reach the factory.
    factory<PlayEventMapper> { PlaybackServiceFactory.fromKoin(this, it) }
    factory<SignalEventMapper> { ReportServiceFactory.fromKoin(this, it) }
    factory<LoginEventMapper> { NotificationCountsMapperImpl(get()) }
    factory<SingleNotificationSeenEventMapper> { NotificationSeenEventMapper(get()) }
    factory<ErrorEventMapper>(definition = PlayerStateDefinition)
    factory<ShareEventMapper>(definition = SearchResultsDefinition)
    factory<ChannelEventMapper>(definition = AlbumDefinition)
    factory<DeeplinkEventMapper>(definition = PlaylistDefinition)
    factory<ContentMapper>(definition = QueueDefinition)
    factory<PlayedContentMapper>(definition = HomeDefinition)
    factory<SleepTimerMapper>(definition = SubscriptionDefinition)
    factory<FeatureEventMapper>(definition = PlaybackSessionDefinition)
    factory<NotificationMapper>(definition = ShareDefinition)
    factory<EventSource>(definition = RecommendationDefinition)

    // The property mappers that the event mappers share.
    factory<LyricsRequestMapper>(definition = EqualizerDefinition)
    // Bound by a definition object, like most of this group; only PropertiesProvider below is
    // built here from a constructor.
    factory<BreadCrumbEventMapper>(definition = NotificationDefinition)
    factory<PropertiesProvider> { PlayerSettingsEventMapper(get(), get(), get()) }
    factory<TrackPropertiesMapper>(definition = PlaybackQueueDefinition)
    factory<EventListSource>(definition = TrackListDefinition)
    factory<ContentLinkMapper>(definition = CacheDefinition)
    factory<NotificationCountMapper>(definition = SettingsDefinition)
    factory<ZenvoTorEventListMapper>(definition = ArtistDefinition)
    // Bound only as CarModeFlow; the detector's single argument is resolved by type at each
    // lookup, because this is a factory.
    factory<CarModeFlow> { UiModeCarDetector(get()) }
}
