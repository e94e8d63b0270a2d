/*
 * Registers analytics bindings in a Koin module, so that each interface type resolves to a
 * concrete mapper, supplier or sender when something asks for it. MixpanelCallbacks is the only
 * single here, so it is built once and shared. Every other binding is a factory: each request
 * builds a new object, and any factory-scoped dependencies inside it are rebuilt too. Constructor
 * arguments come from get(), which Koin resolves by the expected parameter type when the instance
 * is created, so the order of definitions in this block does not matter.
 */
package app.di16

import app.analytics.MixpanelCallbacks
import app.analytics2.AnalyticsEventDispatcher
import analyticsevents.AnalyticsEventSource
import app.analytics2.AnalyticsPropertiesSupplier
import app.analytics2.AnalyticsTrigger
import analyticsevents.AppSettingsMapper
import app.analytics2.ArtistEventMapper
import analyticsevents.AutoplayMapper
import analyticsevents.BannerEventMapper
import app.analytics2.BreadCrumbEventMapper
import app.analytics2.ChannelEventMapper
import app.analytics2.ContentEventMapper
import app.analytics2.ContentLinkMapper
import analyticsevents.ContentMapper
import app.analytics2.ContentSwitchMapper
import app.analytics2.DeeplinkEventMapper
import app.analytics2.EditProfileMapper
import app.analytics2.ErrorEventMapper
import app.analytics2.EventSupplier
import app.analytics2.FeatureEventMapper
import app.analytics2.ZenvoTorEventListMapper
import app.analytics2.ZenvoTorEventMapper
import app.analytics2.LoginEventMapper
import app.analytics2.LogoutEventMapper
import app.analytics2.LyricsRequestMapper
import app.analytics2.NotificationCountMapper
import app.analytics2.NotificationEventMapper
import app.analytics2.NotificationMapper
import app.analytics2.PageEventMapper
import analyticsevents.PageResourcesMapper
import app.analytics2.PlayEventMapper
import analyticsevents.PlayerEventSender
import analyticsevents.PlayerPropertiesFactory
import app.analytics2.PlayerSettingsEventMapper
import analyticsevents.PlaylistMapper
import app.analytics2.ProfileEventMapper
import app.analytics2.PropertiesProvider
import app.analytics2.PropertyMapSupplier
import analyticsevents.RateUsAnalytics
import app.analytics2.ScreenViewMapper
import app.analytics2.SearchEventMapper
import app.analytics2.SearchEventSupplier
import analyticsevents.SearchResultsMapper
import app.analytics2.SettingsAnalyticsBuilder
import app.analytics2.ShareEventMapper
import app.analytics2.SignalEventMapper
import app.analytics2.SimpleCallback
import app.analytics2.SleepTimerMapper
import app.analytics2.StringSink
import analyticsevents.TimerMapper
import analyticsevents.TrackEventMapper
import app.analytics2.TrackPropertiesMapper
import app.analytics2.TrackerFlushTrigger
import analyticsevents.UniCreatorEventSender
import app.analytics2.UserProfileSupplier
import app.analytics2.UserPropertiesProvider
import analyticsutil.EmptyMapper
import org.koin.dsl.module

// Named arguments are listed in the order in which the dependencies are resolved.
val appModule = module {
    // Koin calls mixpanelCallbacks() once per container and hands that same instance to every
    // get() typed MixpanelCallbacks.
    single<MixpanelCallbacks> { mixpanelCallbacks() }

    // A new TrackerFlushTrigger is built on each AnalyticsTrigger request, and its callbacks
    // argument is resolved from whatever definition matches that parameter's type.
    factory<AnalyticsTrigger> { TrackerFlushTrigger(callbacks = get()) }

    // These factory lambdas call their builder function again on every request, so no two callers
    // share the returned StringSink, SimpleCallback or PageEventMapper.
    factory<StringSink> { profileProvider() }

    factory<SimpleCallback> { offlineCallback() }

    factory<PageEventMapper> { trackValidators() }

    factory<EventSupplier> {
        // Each of the 28 positional get() calls resolves by the type of the matching constructor
        // parameter. If any parameter type has no definition in the loaded modules, Koin throws
        // when an EventSupplier is first requested, not at startup. Every request rebuilds all
        // factory-scoped arguments.
        AnalyticsEventDispatcher(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<PropertiesProvider> {
        // The argument names only show which parameter gets which instance; resolution still goes
        // by type. A dependency declared lower in the block is still found, because lookup happens
        // at request time.
        AnalyticsPropertiesSupplier(
            sessionInfo = get(),
            valueFormatter = get(),
            stringResolver = get(),
            configProvider = get(),
            notificationCountMapper = get()
        )
    }

    factory<PropertyMapSupplier> {
        // The eight arguments are resolved independently, so two parameters of the same factory
        // type receive two separate instances.
        SettingsAnalyticsBuilder(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<FeatureEventMapper> {
        // primaryFormatter and secondaryFormatter are separate get() calls, so even with the same
        // type they are distinct objects whenever that type is a factory.
        ProfileEventMapper(
            stringResolver = get(),
            primaryFormatter = get(),
            secondaryFormatter = get()
        )
    }

    factory<SearchEventSupplier> { searchEventSupplier() }

    factory<TrackEventMapper> { trackEventMapper() }

    factory<LogoutEventMapper> { logoutEventMapper() }

    factory<NotificationEventMapper> { notificationEventMapper() }

    factory<NotificationCountMapper> { notificationCountMapper() }

    factory<BreadCrumbEventMapper> { breadCrumbEventMapper() }

    factory<ScreenViewMapper> { screenViewMapper() }

    factory<BannerEventMapper> { bannerEventMapper() }

    factory<ContentSwitchMapper> { contentSwitchMapper() }

    factory<AnalyticsEventSource> { analyticsEventSource() }

    factory<PlayerPropertiesFactory> { playerPropertiesFactory() }

    factory<AutoplayMapper> { autoplayMapper() }

    factory<PlayerEventSender> { playerEventSender() }

    factory<UniCreatorEventSender> {
        // Any factory-scoped dependency such as playerEventSender is created afresh for each
        // LyricsRequestMapper.
        LyricsRequestMapper(
            playerEventSender = get(),
            stringResolver = get()
        )
    }

    factory<ContentMapper> {
        // Each request for ContentMapper yields an AppSettingsMapper and resolves its six
        // dependencies again.
        AppSettingsMapper(
            breadCrumbEventMapper = get(),
            searchEventSupplier = get(),
            bannerEventMapper = get(),
            screenViewMapper = get(),
            featureEventMapper = get(),
            stringResolver = get()
        )
    }

    // Consumers ask by the bound type, so a request for PlayEventMapper receives an
    // ErrorEventMapper.
    factory<PlayEventMapper> { ErrorEventMapper(stringResolver = get()) }

    factory<SignalEventMapper> { ShareEventMapper(stringResolver = get()) }

    // EmptyMapper is bound to its own type, takes no dependencies, and is created new per request.
    factory<EmptyMapper> { EmptyMapper() }

    factory<SearchResultsMapper> {
        // SearchResultsMapper requests receive a SearchEventMapper built with its three resolved
        // dependencies.
        SearchEventMapper(
            stringResolver = get(),
            logoutEventMapper = get(),
            searchEventSupplier = get()
        )
    }

    factory<TimerMapper> { SleepTimerMapper(stringResolver = get()) }

    factory<PlaylistMapper> { ContentEventMapper(stringResolver = get()) }

    factory<PageResourcesMapper> {
        // PageResourcesMapper requests receive a NotificationMapper assembled from three resolved
        // dependencies.
        NotificationMapper(
            stringResolver = get(),
            playerEventSender = get(),
            bannerEventMapper = get()
        )
    }

    // From here to the end of the block, each binding calls its builder function on every request,
    // with nothing cached.
    factory<RateUsAnalytics> { rateUsAnalytics() }

    factory<ArtistEventMapper> { artistEventMapper() }

    factory<ChannelEventMapper> { channelEventMapper() }

    factory<ContentLinkMapper> { contentLinkMapper() }

    factory<DeeplinkEventMapper> { deeplinkEventMapper() }

    factory<EditProfileMapper> { editProfileMapper() }

    factory<ZenvoTorEventMapper> { zenvoTorEventMapper() }

    factory<ZenvoTorEventListMapper> { zenvoTorEventListMapper() }

    factory<LoginEventMapper> { loginEventMapper() }

    factory<PlayerSettingsEventMapper> { playerSettingsEventMapper() }

    factory<TrackPropertiesMapper> { trackPropertiesMapper() }

    factory<UserPropertiesProvider> { userPropertiesProvider() }

    factory<UserProfileSupplier> { userProfileSupplier() }
}
