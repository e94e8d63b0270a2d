/*
 * Stop handler that dispatches a StreamItem media action to the player controller's actions.
 */
package app.radio2

import app.media.MediaAction
import app.channel.ChannelApi

internal class RadioStopAction(private val playerController : ChannelApi) : RadioStopHandler {

    override fun run() {
        playerController.actions.dispatch(MediaAction.StreamItem)
    }
}
