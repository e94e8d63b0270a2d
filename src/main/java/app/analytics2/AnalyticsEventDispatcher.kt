package app.analytics2

import app.analytics.TrackingEventData
import app.events.AppEvent

// Routes each app event to the mapper that builds its tracking data.
class AnalyticsEventDispatcher(
    private val pageViewMapper: PageEventMapper,
    private val songStartMapper: EditProfileMapper,
    private val sessionStartMapper: EventSupplier,
    private val sessionEndMapper: SearchEventSupplier,
    private val trackStartMapper: ArtistEventMapper,
    private val contentEventMapper: ContentEventMapper,
    private val playbackErrorMapper: ProfileEventMapper,
    private val contentViewMapper: ZenvoTorEventMapper,
    private val screenViewMapper: ScreenViewMapper,
    private val playedContentErrorMapper: LogoutEventMapper,
    private val contentSwitchMapper: ContentSwitchMapper,
    private val audioEventMapper: AudioEventMapper,
    private val contentOpenMapper: ProfileSwitchMapper,
    private val shareMapper: ProfileSignalMapper,
    private val settingsMapper: PlayEventMapper,
    private val playerStateMapper: SignalEventMapper,
    private val notificationsMapper: LoginEventMapper,
    private val settingsEventMapper: SettingsEventMapper2,
    private val errorMapper: ErrorEventMapper,
    private val navigationMapper: ShareEventMapper,
    private val downloadMapper: ChannelEventMapper,
    private val deeplinkMapper: DeeplinkEventMapper,
    private val queueMapper: ContentMapper,
    private val searchMapper: PlayedContentMapper,
    private val connectionMapper: SleepTimerMapper,
    private val loginMapper: FeatureEventMapper,
    private val logoutMapper: NotificationMapper,
    private val appStartMapper: EventSource
) : EventMapper {

    // Every event produces tracking data; no branch returns null or skips an event.
    override fun map(param: AppEvent): TrackingEventData {
        // This when is an expression with no else, so it must cover every AppEvent subtype, and a
        // new subtype will not compile until it gets a branch here. Each mapper's interface fixes
        // the event type it accepts, so follow the declared type rather than the field name.
        // LoggedIn and Empty go to suppliers through get(), so their payload is never read.
        return when (param) {
            is AppEvent.PlayedContent -> pageViewMapper.map(param)
            is AppEvent.PlayedRadio -> songStartMapper.map(param)
            is AppEvent.LoggedIn -> sessionStartMapper.get()
            is AppEvent.Empty -> sessionEndMapper.get()
            is AppEvent.ViewPage -> trackStartMapper.map(param)
            is AppEvent.Share -> contentEventMapper.map(param)
            is AppEvent.Search -> playbackErrorMapper.map(param)
            is AppEvent.PlayedContentError -> playedContentErrorMapper.map(param)
            is AppEvent.LocalFeatureNotificationShow -> contentViewMapper.map(param)
            is AppEvent.LocalFeatureNotificationClick -> screenViewMapper.map(param)
            is AppEvent.ClickSleepTimer -> contentSwitchMapper.map(param)
            is AppEvent.ChooseCrossfadeSetting -> audioEventMapper.map(param)
            is AppEvent.SettingsOffline -> contentOpenMapper.map(param)
            is AppEvent.AddToFavourite -> shareMapper.map(param)
            is AppEvent.RemoveFromFavourite -> settingsMapper.map(param)
            is AppEvent.QueueAction -> playerStateMapper.map(param)
            is AppEvent.NotificationSeen -> notificationsMapper.map(param)
            is AppEvent.SingleNotificationSeenEvent -> settingsEventMapper.map(param)
            is AppEvent.SingleNotificationConvertedEvent -> errorMapper.map(param)
            is AppEvent.LyricsEvent -> navigationMapper.map(param)
            is AppEvent.InAppUpdateEvent -> downloadMapper.map(param)
            is AppEvent.CreateProfileEvent -> deeplinkMapper.map(param)
            is AppEvent.EditProfileEvent -> queueMapper.map(param)
            is AppEvent.DeleteProfileEvent -> searchMapper.map(param)
            is AppEvent.SwitchProfileEvent -> connectionMapper.map(param)
            is AppEvent.DownloadContent -> loginMapper.map(param)
            is AppEvent.ProfileError -> logoutMapper.map(param)
        }
    }
}
