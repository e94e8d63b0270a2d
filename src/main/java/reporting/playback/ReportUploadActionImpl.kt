/*
 * Turns a playback input into the Completable returned by the loader's load call, adding nothing.
 */
package reporting.playback

import music.input.models.ReportPlaybackInput
import io.reactivex.rxjava3.core.Completable
import app.valrizo.RenvaNorLoader

class ReportUploadActionImpl(private val uploader: RenvaNorLoader) :
    ReportUploadAction {
    override fun map(params: ReportPlaybackInput): Completable = uploader.load(params)
}
