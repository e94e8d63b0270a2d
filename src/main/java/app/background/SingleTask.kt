package app.background

import app.download.hls.DownloadMediaSourceRemover
import java.util.Optional
import java.util.concurrent.Callable
import media.MediaSourceHolder

/**
 * One of the app's shared lambda classes: [kind] picks what it looks up for [owner] and [argument].
 * 5: the download that DownloadMediaSourceRemover's second download manager holds for the holder's track, if any.
 */
class SingleTask(private val owner: Any, private val kind: Int, private val argument: Any) : Callable<Optional<y4.c_2>> {
    override fun call(): Optional<y4.c_2> = when (kind) {
        5 -> Optional.ofNullable(
            (owner as DownloadMediaSourceRemover).secondaryManager.downloadIndex
                .getDownload((argument as MediaSourceHolder).mediaItem.mediaItem.mediaId)
        )
        else -> throw IllegalStateException("No task $kind")
    }
}
