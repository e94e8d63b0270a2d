package app.offlinedownload

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer

internal class ToggleResultConsumer(
    private val owner: PlaylistDownloadSource
) : Consumer<Boolean> {

    /**
     * True sends AddedToPlaylist and false sends NotAddedToPlaylist through the owner's toggle
     * sink.
     */
    override fun accept(addToOffline: Boolean) {
        val type = if (addToOffline) DialogEventType.AddedToPlaylist else DialogEventType.NotAddedToPlaylist
        owner.toggleSink.send(type)
    }
}
