package app.valrizo

import io.reactivex.rxjava3.internal.operators.single.j_2
import music.input.models.ReportPlaybackInput

interface RenvaNorLoader {

    /**
     * Each call takes one ReportPlaybackInput and returns its own j_2.
     */
    fun load(input: ReportPlaybackInput): j_2<*>

}
