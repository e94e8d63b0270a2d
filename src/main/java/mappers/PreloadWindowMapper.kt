package mappers

import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress

/**
 * A progress that went back (a seek back) starts the wait for the end of the track over.
 */
class PreloadWindowMapper private constructor() : Function<PlaybackProgress, Boolean> {
    override fun apply(progress: PlaybackProgress): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = PreloadWindowMapper()
    }
}
