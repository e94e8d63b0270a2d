/*
 * Turns a single notification-seen event into tracking data. Four properties are always present:
 * the notification count and seen count as people properties, plus the ID and eligibility reasons
 * as event properties. Type, event key and content ID are added only when non-null. Rank is always
 * appended last, so the list holds five to eight entries depending on which optional fields are
 * set.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import com.e247.telmore.R
import notifications.NotificationType
import resources.StringResolver

internal class NotificationSeenEventMapper(
    private val strings: StringResolver,
) : SingleNotificationSeenEventMapper {
    override fun apply(param: AppEvent.SingleNotificationSeenEvent): TrackingEventData {
        // Eligibility reasons go in through the values parameter instead of value. An ArrayList is
        // used because the optional entries are appended further down.
        val eventProps = arrayListOf(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_NumberOfNotifications),
                value = "${param.current}",
                type = PropertyType.PEOPLE_SET,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_NumberOfNotificationsSeen),
                value = "${param.seen}",
                type = PropertyType.PEOPLE_SET,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_NotificationID),
                value = param.id,
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_EligibilityReasons),
                type = PropertyType.EVENT,
                values = param.eligibilityReasons,
            ),
        )

        // Type is optional and null leaves the key out. Unknown still sends its own label, and so
        // do the types that have no label of their own (the feed's playlists, recommendations and singles).
        param.type?.let {
            // The when only picks a resource ID, and the text is resolved afterwards. A new
            // NotificationType with no branch here falls into else and is reported with the
            // unknown label.
            val v = when (it) {
                NotificationType.Album -> R.string.analytics_NotificationTypeAlbum
                NotificationType.Artist -> R.string.analytics_NotificationTypeArtist
                NotificationType.PublicPlaylist -> R.string.analytics_NotificationTypePublicPlaylist
                NotificationType.Radio -> R.string.analytics_NotificationTypeRadio
                NotificationType.RecommendedTracks -> R.string.analytics_NotificationTypeRecommendedTracks
                NotificationType.RecommendedAlbums -> R.string.analytics_NotificationTypeRecommendedAlbums
                NotificationType.RecommendedArtists -> R.string.analytics_NotificationTypeRecommendedArtists
                NotificationType.RecommendedPlaylists -> R.string.analytics_NotificationTypeRecommendedPlaylists
                NotificationType.Unknown -> R.string.analytics_NotificationTypeUnknown
                else -> R.string.analytics_NotificationTypeUnknown
            }

            eventProps.add(
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_NotificationType),
                    value = strings.getString(v),
                    type = PropertyType.EVENT,
                ),
            )
        }

        // The event key is sent as-is under the event-type key and is left out when null.
        param.eventKey?.let {
            eventProps.add(
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_NotificationEventType),
                    value = it,
                    type = PropertyType.EVENT,
                ),
            )
        }

        // The content ID is sent under the playable-ID key and is left out when null.
        param.contentID?.let {
            eventProps.add(
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_PlayableID),
                    value = it,
                    type = PropertyType.EVENT,
                ),
            )
        }

        // Rank is appended after all optional entries, so it is always the last property. It is
        // rendered through a string template.
        eventProps.add(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_Rank),
                value = "${param.rank}",
                type = PropertyType.EVENT,
            ),
        )

        // NotificationConvertedEventMapper reuses these properties in this order.
        return TrackingEventData(
            eventName = strings.getString(R.string.analytics_SingleNotificationSeen),
            properties = eventProps,
        )
    }
}
