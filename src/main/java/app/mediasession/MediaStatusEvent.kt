/*
 * Media status is either idle or an update carrying the playing item.
 */
package app.mediasession

sealed class MediaStatusEvent {
    object Idle : MediaStatusEvent()
    data class MediaStatusUpdated(val playingItemSnapshot: ItemSnapshot) : MediaStatusEvent()
}
