/*
 * Turns a queue-action app event into a tracking event: a resolved event name plus one or two
 * properties whose keys and values are all looked up through the string resolver. The action type
 * always becomes a property. An action-source property is added only when the event carries a
 * source, and the car-mode flag is read on every call to decide which source value is reported.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.daldezo.CarModeFlow
import app.events.AppEvent
import app.events.PlayerSource
import app.events.PlayerSource.*
import app.events.ActionType.*
import com.e247.telmore.R
import resources.StringResolver

/**
 * Maps queue-action events for analytics; it keeps no state between calls, so the car-mode value
 * used is the one read during each apply call.
 */
internal class QueueActionEventMapper(
    private val resources: StringResolver,
    private val preferences: CarModeFlow
) : SignalEventMapper {

    /**
     * Builds the event in one pass: resolve the event name, map the action type, then optionally
     * map the source, and listOfNotNull drops the source when it is absent.
     */
    override fun apply(param: AppEvent.QueueAction): TrackingEventData {
        val isCarModeOn = preferences.get()
        val actionSource = param.actionSource
        // Car mode takes precedence: with car mode on and a MiniPlayer source, CarPlayer is
        // reported; with car mode off, the event's own source (possibly null) is passed through.
        val playerSource = if (isCarModeOn) {
            PlayerSource.CarPlayer
        } else actionSource

        // Both properties are tagged PropertyType.EVENT; the list holds one entry when there is no
        // source and two otherwise.
        return TrackingEventData(
            eventName = resources.resolve(R.string.analytics_QueueAction),
            properties = listOfNotNull(
                MixpanelEventProperty(
                    resources.resolve(R.string.analytics_ActionType),
                    when(param.actionType) {
                        // The when is used as a value and lists no else branch, so it must cover
                        // every action type; a newly added action type fails to compile here until
                        // it gets its own label.
                        KeepPriorityTracks -> resources.resolve(R.string.analytics_KeepPriorityTracks)
                        DiscardPriorityTracks -> resources.resolve(R.string.analytics_DiscardPriorityTracks)
                        Shuffle -> resources.resolve(R.string.analytics_Shuffle)
                        Unshuffle -> resources.resolve(R.string.analytics_Unshuffle)
                        OpenQueueView -> resources.resolve(R.string.analytics_OpenQueueView)
                        CloseQueueView -> resources.resolve(R.string.analytics_CloseQueueView)
                        ActivateRepeatOne -> resources.resolve(R.string.analytics_ActivateRepeatOne)
                        ActivateRepeatAll -> resources.resolve(R.string.analytics_ActivateRepeatAll)
                        ActivateRepeatNone -> resources.resolve(R.string.analytics_ActivateRepeatNone)
                        OpenContextMenu -> resources.resolve(R.string.analytics_OpenContextMenu)
                        FavoriteTrack -> resources.resolve(R.string.analytics_FavoriteTrack)
                        UnfavoriteTrack -> resources.resolve(R.string.analytics_UnfavoriteTrack)
                        ClearQueue -> resources.resolve(R.string.analytics_ClearQueue)
                        ClearPriorityQueue -> resources.resolve(R.string.analytics_ClearPriorityQueue)
                        SwipeForward -> resources.resolve(R.string.analytics_SwipeForward)
                        SwipeBack -> resources.resolve(R.string.analytics_SwipeBack)
                        OpenTalveRel -> resources.resolve(R.string.analytics_OpenTalveRel)
                        CloseTalveRel -> resources.resolve(R.string.analytics_CloseTalveRel)
                        SkipForward -> resources.resolve(R.string.analytics_SkipForward)
                        SkipBack -> resources.resolve(R.string.analytics_SkipBack)
                        SkipToStart -> resources.resolve(R.string.analytics_SkipToStart)
                        TurnHistoryOn -> resources.resolve(R.string.analytics_TurnHistoryOn)
                        TurnHistoryOff -> resources.resolve(R.string.analytics_TurnHistoryOff)
                        SaveQueueAsPlaylist -> resources.resolve(R.string.analytics_SaveQueueAsPlaylist)
                        RemoveItem -> resources.resolve(R.string.analytics_RemoveItem)
                        ReorderQueue -> resources.resolve(R.string.analytics_ReorderQueue)
                    },
                    PropertyType.EVENT
                ),

                // The source property is only added when the event itself carries a source
                playerSource?.takeIf { actionSource != null }?.let {
                    // With car mode on and a null action source, playerSource is still CarPlayer,
                    // but the takeIf removes it, so only the action-type property is sent.
                    MixpanelEventProperty(
                        resources.resolve(R.string.analytics_ActionSource),
                        when (it) {
                            // As with the action types, each player source needs its own branch
                            // here, and each reported value comes from the resolver rather than
                            // from the enum name.
                            TalveRel -> resources.resolve(R.string.analytics_TalveRel)
                            MiniPlayer -> resources.resolve(R.string.analytics_MiniPlayer)
                            NotificationPlayer -> resources.resolve(R.string.analytics_NotificationPlayer)
                            CarPlayer -> resources.resolve(R.string.analytics_CarPlayer)
                            ExternalControls -> resources.resolve(R.string.analytics_ExternalControls)
                        },
                        PropertyType.EVENT
                    )
                }
            )
        )
    }
}
