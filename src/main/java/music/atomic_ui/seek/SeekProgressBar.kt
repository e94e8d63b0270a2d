package music.atomic_ui.seek

import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/** A progress or seek bar that animates its progress, and can also set it at once. */
interface SeekProgressBar {

    fun setProgressInstant(progress: Int)

    /** A bar that is hidden stops its running animation where it is. */
    fun onVisibilityUpdate(visible: Boolean) {
        if (!visible && this is ProgressBar) setProgressInstant(progress)
    }

    companion object {
        val interpolator = DecelerateInterpolator()
    }
}

/** The bars name the same interface so. */
typealias AnimationHost = SeekProgressBar
