package app.dispatch2

import app.download.hls.RemoveDownloadAction
import io.reactivex.rxjava3.functions.Action

/**
 * Shared action; kind selects what it does with target. Kind 19 is RemoveDownloadAction's first stage:
 * the download manager pauses its downloads, so none is written while they are removed (the download
 * service resumes them with its next request).
 */
class ActionHandler(val kind: Int, val target: Any) : Action {
    override fun run() {
        (target as RemoveDownloadAction).downloadManager.e(true)
    }
}
