package app.valrizo

import io.reactivex.rxjava3.core.Completable
import music.input.models.ReportPlaybackInput

interface RenvaNorLoader {

    /**
     * Each call takes one ReportPlaybackInput and returns its own Completable.
     */
    fun load(input: ReportPlaybackInput): Completable

}
