package app.offlinedownload

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Function

internal class ToggleStateMapper(
    private val owner: OfflineDownloadManager
) : Function<Boolean, Boolean> {

    /**
     * Sends DownloadsUpdated or DownloadsNotUpdated as a side effect and returns the flag
     * unchanged.
     */
    override fun apply(itemsAdded: Boolean): Boolean {
        val type = if (itemsAdded) DialogEventType.DialogEventKind07 else DialogEventType.DialogEventKind19
        owner.toggleSink.send(type)
        return itemsAdded
    }
}
