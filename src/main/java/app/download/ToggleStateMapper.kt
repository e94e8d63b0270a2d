package app.download

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Function

// Reports the download state that resulted from the toggle and passes it on.
internal class ToggleStateMapper(
    private val owner: DownloadStatusUseCase
) : Function<Any, Boolean> {
    /**
     * The cast throws if the toggle emits anything but a Boolean.
     */
    override fun apply(flag: Any): Boolean {
        (flag as Boolean).let {
            owner.downloadStore.report(
                if (it) DialogEventType.AddedToDownloads
                else DialogEventType.RemovedFromDownloads
            )
        }
        // The flag is returned unchanged, so reporting never alters the result.
        return flag
    }
}
