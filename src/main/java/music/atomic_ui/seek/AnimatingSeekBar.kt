/*
 * Makes a seek bar ease to new values like AnimatingProgressBar: setProgress jumps or retargets
 * one reused ValueAnimator whose frames write through superSetProgress. While tracking is true,
 * setProgress drops every value. A SeekBarChangeListener is installed at construction, and a
 * SeekListener is only stored and returned here.
 */
package music.atomic_ui.seek

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import qi.z_2
import seekbar.SeekBarChangeListener
import app.seek.SeekListener
import kotlin.math.abs

@Suppress(
    "CustomX",
)
class AnimatingSeekBar(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatSeekBar(
    context,
    attrs,
), AnimationHost {

    private var animator: ValueAnimator? = null
    private var animateEnabled = true

    // While set, progress updates from outside are ignored.
    var tracking = false
    private var seekListener: SeekListener? = null

    init {
        // A new z_2 instance and this bar are both handed to the SeekBarChangeListener that
        // becomes the bar's change listener.
        z_2()
            .also {
                setOnSeekBarChangeListener(SeekBarChangeListener(it, this@AnimatingSeekBar))
            }
    }

    fun setAnimate(value: Boolean) {
        animateEnabled = value
    }

    fun setOnSeekListener(value: SeekListener?) {
        seekListener = value
    }

    fun getOnSeekListener(): SeekListener? {
        return seekListener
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
        // This check comes first, so while tracking even large jumps are dropped;
        // setProgressInstant called directly is not gated and still applies its value.
        if (tracking) return
        if (animateEnabled.not()) {
            setProgressInstant(progress)
            return
        }

        // Large jumps are applied instantly instead of being animated.
        val pixelsDelta = abs(getProgress() - progress).toFloat()
        // Jump when the change exceeds 5% of max: with max 200 and progress 50, a move to 70 (0.1)
        // is instant, while a move to 55 (0.025) animates.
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
                    this@AnimatingSeekBar.applyAnimatedProgress(animation)
                }
            }
        }

        animator?.start() ?: throw NullPointerException("animator not available")
    }

    /**
     * Calls the superclass setProgress directly, so animation frames skip the tracking and
     * threshold checks and don't restart the animator.
     */
    private fun superSetProgress(progress: Int) {
        super.setProgress(progress)
    }

    @Synchronized
    override fun setProgressInstant(progress: Int) {
        animator?.cancel()
        // The two-argument overload isn't overridden here, so this skips the tracking and
        // threshold checks; false turns off the platform's own animation.
        setProgress(progress, false)
    }

    companion object {

        private const val DIFF_THRESHOLD = 0.05f

        private fun AnimatingSeekBar.applyAnimatedProgress(animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Int
            superSetProgress(animatedValue)
        }
    }
}
