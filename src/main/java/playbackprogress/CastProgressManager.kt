package playbackprogress

import io.reactivex.rxjava3.core.Completable

/**
 * Moves the playing track to a position; ProgressPipeline pushes the new progress once it completes.
 */
interface CastProgressManager {
    fun seek(progressMillis: Int): Completable
}
