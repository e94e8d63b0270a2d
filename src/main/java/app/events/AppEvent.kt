/*
 * Defines a closed set of event records, one subtype per profile, search, page, playback,
 * favourite, notification or settings action, each holding the values that describe that action.
 * Because AppEvent is sealed, a when over it can be exhaustive, so adding a subtype makes every
 * such when without an else branch fail to compile until it handles the new case. Data classes get
 * equality, hashCode, copy and toString from their constructor properties only. The nested
 * StatusUpdate object lives in this scope but does not extend AppEvent.
 */
package app.events

import app.errorstate.ErrorCode
import app.lyrics2.LyricsType
import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import playlist.PlaylistType
import notifications.NotificationType
import app.search.analytics.SearchResultType
import playback.report2.EndReason
import playback.PlayDestination
import content.ContentType

sealed class AppEvent {
    /**
     * A field-less singleton, so every reference is the same instance and equality is by identity.
     */
    object Empty : AppEvent()

    data class SwitchProfileEvent(
        val profileName: String,
        val destinationProfileName: String,
        val destinationMainProfile: Boolean,
        val trigger: ProfileSwitchTrigger,
    ) : AppEvent()

    data class CreateProfileEvent(
        val entryPoint: EntryPoint,
        val profileColor: String,
        val profileName: String,
    ) : AppEvent()

    data class EditProfileEvent(
        val profileColor: String,
        val profileName: String,
        val nameChanged: Boolean,
        val colorChanged: Boolean,
        val mainProfile: Boolean,
    ) : AppEvent()

    data class DeleteProfileEvent(
        val profileColor: String,
        val profileName: String,
    ) : AppEvent()

    // The top-level ProfileError type, not this event class.
    data class ProfileError(val errorType: app.events.ProfileError) : AppEvent()

    data class Search(
        val searchContent: ContentPreview,
        val searchQuery: String,
        val groupRank: Int,
        val searchResultType: SearchResultType,
    ) : AppEvent()

    /**
     * contentLink, PlaylistType, error and errorText are nullable but have no defaults, so each
     * caller must pass them explicitly, null included; only deeplink may be omitted.
     */
    data class ViewPage(
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
        val contentLink: ContentLink?,
        val PlaylistType: PlaylistType?,
        val error: ErrorCode?,
        val errorText: String?,
        val deeplink: String? = null,
    ) : AppEvent()

    /**
     * Only the last parameter has a default, so a call that passes three arguments records
     * sleepTimerCustomMinutesSetWithAction as false.
     */
    data class ClickSleepTimer(
        val sleepTimerOptionClicked: String,
        val contentPreview: ContentPreview,
        val sleepTimerCustomMinutesSet: Int,
        val sleepTimerCustomMinutesSetWithAction: Boolean = false,
    ) : AppEvent()

    data class ChooseCrossfadeSetting(
        val crossfadeSeconds: Int,
        val crossfadeCustomSecondsSetWithAction: Boolean,
    ) : AppEvent()

    data class PlayedContent(
        val analyticsRenvaNor: AnalyticsRenvaNor,
        val endReason: EndReason,
        val playDestination: PlayDestination,
    ) : AppEvent()

    /**
     * Unlike PlayedRadio, playDuration here is nullable, so an error event can be built when no
     * duration is known.
     */
    data class PlayedContentError(
        val trackPreview: ContentPreview.Track,
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
        val playDestination: PlayDestination,
        val playDuration: Int?,
        val errorType: ErrorType,
        val errorText: String?,
        val laneType: String,
    ) : AppEvent()

    /**
     * playDuration is a plain Int, so callers must always supply a value.
     */
    data class PlayedRadio(
        val zenvoTorPreview: ContentPreview.ZenvoTor,
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
        val endReason: EndReason,
        val playDestination: PlayDestination,
        val playDuration: Int,
    ) : AppEvent()

    /**
     * contentPreview is nullable, so a download event can be recorded with only its content type
     * and breadcrumb.
     */
    data class DownloadContent(
        val contentType: ContentType,
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
        val contentPreview: ContentPreview?,
    ) : AppEvent()

    data class AddToFavourite(
        val contentPreview: ContentPreview,
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    ) : AppEvent()

    data class RemoveFromFavourite(
        val contentPreview: ContentPreview,
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    ) : AppEvent()

    /**
     * actionSource is nullable, so a queue action may be recorded without a source.
     */
    data class QueueAction(
        val actionType: ActionType,
        val actionSource: PlayerSource?,
    ) : AppEvent()

    data class Share(
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
        val contentPreview: ContentPreview,
    ) : AppEvent()

    data class LoggedIn(
        val userId: String,
    ) : AppEvent()

    data class InAppUpdateEvent(
        val actionType: InAppUpdateActionType,
    ) : AppEvent()

    data class SettingsOffline(
        val value: Boolean
    ) : AppEvent()
    data class LyricsEvent(
        val lyricId: String,
        val type: LyricsType,
        val parentPage: ParentPage,
        val track: ContentPreview.Track
    ) : AppEvent()

    /**
     * seen and current are two independent Ints; nothing here checks that one does not exceed the
     * other.
     */
    data class NotificationSeen(
        val seen: Int,
        val current: Int,
    ) : AppEvent()

    /**
     * eligibilityReasons takes part in data-class equality, so two events with the same fields
     * compare equal only when their lists hold equal elements in the same order.
     */
    data class SingleNotificationSeenEvent(
        val id: String,
        val type: NotificationType?,
        val contentID: String?,
        val rank: Int,
        val eventKey: String?,
        val seen: Int,
        val current: Int,
        val eligibilityReasons: List<String>,
    ) : AppEvent()

    /**
     * Wraps a whole seen event rather than copying its fields, so equality and toString here
     * compare and print the nested event's eight fields.
     */
    data class SingleNotificationConvertedEvent(
        val singleEvent: SingleNotificationSeenEvent,
    ) : AppEvent()

    data class LocalFeatureNotificationShow(
        val type: String,
        val skippedForControlGroup: Boolean,
    ) : AppEvent()

    data class LocalFeatureNotificationClick(
        val type: String,
    ) : AppEvent()

    /**
     * What the develop clear (ClearCacheCompletable) posts on the event bus when it starts. Not an
     * AppEvent itself: it is posted, not tracked.
     */
    object StatusUpdate
}
