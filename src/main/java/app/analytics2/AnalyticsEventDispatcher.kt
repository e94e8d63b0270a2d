/*
 * Turns any AppEvent into TrackingEventData by picking one injected mapper from the event's
 * runtime subtype and returning that mapper's result unchanged. The dispatcher keeps no state of
 * its own and is itself a SettingsEventMapper. Callers hand it one event at a time. Most event
 * kinds go to a Mapper that receives the narrowed event, while two go to a Supplier that is called
 * with no input.
 */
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
    private val contentOpenMapper: SettingsOfflineEventMapper,
    private val shareMapper: ProfileSignalMapper,
    private val settingsMapper: PlayEventMapper,
    private val playerStateMapper: SignalEventMapper,
    private val notificationsMapper: LoginEventMapper,
    private val settingsEventMapper: SingleNotificationSeenEventMapper,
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
) : SettingsEventMapper {

    // Does no work of its own. Each branch smart-casts param to the matched subtype and passes it
    // on, so the receiving mapper only ever sees its own event type. Whatever that mapper returns
    // or throws goes straight back to the caller.
    override fun apply(param: AppEvent): TrackingEventData {
        // This when is the return value and has no else, so it must cover every AppEvent subtype,
        // and a new subtype without a branch here will not compile. LoggedIn and Empty call get()
        // on suppliers and drop the event, so their tracking data cannot depend on the event's
        // fields.
        return when (param) {
            is AppEvent.PlayedContent -> pageViewMapper.apply(param)
            is AppEvent.PlayedRadio -> songStartMapper.apply(param)
            is AppEvent.LoggedIn -> sessionStartMapper.get()
            is AppEvent.Empty -> sessionEndMapper.get()
            is AppEvent.ViewPage -> trackStartMapper.apply(param)
            is AppEvent.Share -> contentEventMapper.apply(param)
            is AppEvent.Search -> playbackErrorMapper.apply(param)
            is AppEvent.PlayedContentError -> playedContentErrorMapper.apply(param)
            is AppEvent.LocalFeatureNotificationShow -> contentViewMapper.apply(param)
            is AppEvent.LocalFeatureNotificationClick -> screenViewMapper.apply(param)
            is AppEvent.ClickSleepTimer -> contentSwitchMapper.apply(param)
            is AppEvent.ChooseCrossfadeSetting -> audioEventMapper.apply(param)
            is AppEvent.SettingsOffline -> contentOpenMapper.apply(param)
            is AppEvent.AddToFavourite -> shareMapper.apply(param)
            is AppEvent.RemoveFromFavourite -> settingsMapper.apply(param)
            is AppEvent.QueueAction -> playerStateMapper.apply(param)
            is AppEvent.NotificationSeen -> notificationsMapper.apply(param)
            is AppEvent.SingleNotificationSeenEvent -> settingsEventMapper.apply(param)
            is AppEvent.SingleNotificationConvertedEvent -> errorMapper.apply(param)
            is AppEvent.LyricsEvent -> navigationMapper.apply(param)
            is AppEvent.InAppUpdateEvent -> downloadMapper.apply(param)
            is AppEvent.CreateProfileEvent -> deeplinkMapper.apply(param)
            is AppEvent.EditProfileEvent -> queueMapper.apply(param)
            is AppEvent.DeleteProfileEvent -> searchMapper.apply(param)
            is AppEvent.SwitchProfileEvent -> connectionMapper.apply(param)
            is AppEvent.DownloadContent -> loginMapper.apply(param)
            is AppEvent.ProfileError -> logoutMapper.apply(param)
        }
    }
}
