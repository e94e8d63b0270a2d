/*
 * Makes a ProgressBar ease to new values: setProgress either jumps or retargets one reused
 * ValueAnimator, whose frames write through superSetProgress. setAnimate switches animation off,
 * and detaching from the window cancels a running animation.
 */
package music.atomic_ui.seek

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import kotlin.math.abs

@Suppress(
    "CustomX",
)
class AnimatingProgressBar(
    context: Context?,
    attrs: AttributeSet?,
) : ProgressBar(
    context,
    attrs,
), AnimationHost {

    private var animator: ValueAnimator? = null
    private var animateEnabled = true

    fun setAnimate(value: Boolean) {
        animateEnabled = value
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int,
    ) {
        super.onVisibilityChanged(changedView, visibility)
        onVisibilityUpdate(visibility == View.VISIBLE)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        onVisibilityUpdate(isVisible)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animator?.cancel()
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        if (animateEnabled.not()) {
            setProgressInstant(progress)
            return
        }

        // Large jumps are applied instantly instead of being animated.
        val pixelsDelta = abs(getProgress() - progress).toFloat()
        // Jump when the change exceeds 5% of max: with max 100 and progress 10, a move to 20 (0.1)
        // is instant, while a move to 13 (0.03) animates.
        if (pixelsDelta / max > DIFF_THRESHOLD) {
            setProgressInstant(progress)
            return
        }

        animator?.cancel()
        // setIntValues returns Unit, so the elvis branch runs only while no animator exists; later
        // calls keep the same animator and listener with new start and end values.
        animator?.setIntValues(getProgress(), progress) ?: run {
            animator = ValueAnimator.ofInt(getProgress(), progress).apply {
                interpolator = AnimationHost.interpolator
                addUpdateListener { animation ->
                    this@AnimatingProgressBar.applyAnimatedProgress(animation)
                }
            }
        }

        animator?.start() ?: throw NullPointerException("animator not available")
    }

    /**
     * Calls ProgressBar's setProgress directly, so each animation frame skips the override and
     * doesn't cancel and restart the animator.
     */
    private fun superSetProgress(progress: Int) {
        super.setProgress(progress)
    }

    @Synchronized
    override fun setProgressInstant(progress: Int) {
        animator?.cancel()
        // The two-argument overload isn't overridden here, so this skips the threshold check;
        // false turns off the platform's own animation.
        setProgress(progress, false)
    }

    companion object {

        private const val DIFF_THRESHOLD = 0.05f

        private fun AnimatingProgressBar.applyAnimatedProgress(animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Int
            superSetProgress(animatedValue)
        }
    }
}
