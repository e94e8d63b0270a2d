package app.dispatch2

import app.download.hls.RemoveDownloadAction
import io.reactivex.rxjava3.functions.Action

/**
 * Shared action; kind selects what it does with target. Kind 19 is RemoveDownloadAction's first stage:
 * the download manager pauses its downloads, so none is written while they are removed (the download
 * service resumes them with its next request). Kind 16 is the error of a Cast media request whose status has a
 * resolution (cast/response's MediaResultToCompletable): target is the whole response.
 */
class ActionHandler(val kind: Int, val target: Any) : RuntimeException(), Action {
    override fun run() {
        (target as RemoveDownloadAction).downloadManager.e(true)
    }
}
