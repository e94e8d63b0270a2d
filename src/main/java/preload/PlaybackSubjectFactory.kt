/*
 * Lazy initializer for the controller's player subject, seeded with the controller's startingValue
 * (an empty Optional), so new subscribers get the latest player at once.
 */
package preload

import androidx.media3.exoplayer.ExoPlayer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional

internal class PlaybackSubjectFactory(private val controller: PreloadController) : () -> BehaviorSubject<Optional<ExoPlayer>> {
    override fun invoke(): BehaviorSubject<Optional<ExoPlayer>> {
        return BehaviorSubject.createDefault(controller.startingValue)
    }
}
