package app.offlinedownload

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Function

internal class ToggleStateMapper(
    private val owner: OfflineDownloadManager
) : Function<Boolean, Boolean> {

    /**
     * Sends AddedToDownloads or RemovedFromDownloads as a side effect and returns the flag
     * unchanged.
     */
    override fun apply(itemsAdded: Boolean): Boolean {
        val type = if (itemsAdded) DialogEventType.AddedToDownloads else DialogEventType.RemovedFromDownloads
        owner.toggleSink.send(type)
        return itemsAdded
    }
}
