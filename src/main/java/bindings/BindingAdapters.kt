/*
 * Data-binding adapters that turn playback and streaming states into drawable icons on image views
 * and apply progress values to progress bars. Each adapter is a static function exposed to
 * generated binding code through @JvmStatic and @BindingAdapter, and none of them keeps state
 * between calls.
 */
package bindings

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.e247.telmore.R
import favourites.FavouriteChecker
import music.atomic_ui.seek.SeekProgressBar
import org.koin.java.KoinJavaComponent.inject
import images.ImageUrlSigner
import app.result.Result
import app.streaming.StreamingState

object BindingAdapters {

    /**
     * Resolved from Koin only on the first read of value, not when the object is created.
     */
    @JvmField val cacheKeyProvider: Lazy<ImageUrlSigner> = inject(ImageUrlSigner::class.java)
    @JvmField val imageUrlChecker: Lazy<FavouriteChecker> = inject(FavouriteChecker::class.java)

    @JvmStatic
    @BindingAdapter("playbackStateToIcon")
    fun setPlaybackStateIcon(view: AppCompatImageView, playbackId: Result?) {
        // Success and Loading show pause, Idle and Failure show play, and null or any other Result
        // falls through to pause.
        val resId = when {
            playbackId is Result.Success -> R.drawable.icon_pause
            playbackId is Result.Loading -> R.drawable.icon_pause
            else -> when (playbackId) {
                is Result.Idle ->  R.drawable.icon_play
                is Result.Failure ->  R.drawable.icon_play
                else -> R.drawable.icon_pause
            }
        }
        view.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("streamingStateToIcon")
    fun setStreamingStateIcon(view: AppCompatImageView, streamingState: StreamingState?) {
        // Idle and Loading show stop, Ready and Error show play, and null or any other state shows
        // pause.
        val resId = when (streamingState) {
            is StreamingState.Idle -> R.drawable.icon_stop
            is StreamingState.Loading -> R.drawable.icon_stop
            is StreamingState.Ready -> R.drawable.icon_play
            is StreamingState.Error -> R.drawable.icon_play
            else -> R.drawable.icon_pause
        }
        view.setImageResource(resId)
    }


    @JvmStatic
    @BindingAdapter("smoothProgress")
    fun setSmoothProgress(view: ProgressBar, progress: Int) {
        // Only a zero value on a SeekProgressBar goes to setProgressInstant(0). For example, 40 on
        // a SeekProgressBar, or 0 on a plain ProgressBar, uses the progress setter.
        if (progress != 0 || view !is SeekProgressBar) {
            view.progress = progress
        } else {
            view.setProgressInstant(0)
        }
    }




}
