package app.actions

/**
 * A playback notification's button: its pending intent (ChannelApi.createPendingIntent) sends it to the
 * media buttons' receiver.
 */
sealed class MediaAction {
    /** The notification swiped away. */
    object Dismiss : MediaAction()

    /** The notification's hide button. */
    object Hide : MediaAction()

    object Play : MediaAction()

    object Pause : MediaAction()

    /** The next track. */
    object Forward : MediaAction()
}
