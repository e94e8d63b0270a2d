/*
 * Animates a view's height from its current height to a target with a decelerating curve, writing
 * each animated value into the view's layout params. Each instance keeps one ValueAnimator, and
 * every call cancels the running animator before replacing it. Back-to-back calls therefore
 * restart from wherever the view's height is now instead of running side by side. Apart from the
 * listener class they attach, the two animation methods configure the animator the same way.
 */
package app.heightanim

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ViewHeightAnimator {
    /**
     * Starts as a placeholder animator so the first call's cancel() has an object to act on.
     */
    var animator: ValueAnimator = ValueAnimator.ofInt(0)

    fun animateHeightDecelerated(view: View, duration: Int, stateVisibleHeightMax: Int, startDelay: Long) {
        animator.cancel()

        animator = ValueAnimator.ofInt(view.height, stateVisibleHeightMax)
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener(ViewHeightExpandListener(view))

        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration.toLong()
        animator.startDelay = startDelay
        animator.start()
    }

    fun animateHeightFromView(
        view: View,
        duration: Int,
        height: Int,
        startDelay: Long
    ) {
        animator.cancel()
        animator = ValueAnimator.ofInt(view.height, height)
        animator.addUpdateListener(ViewHeightCollapseListener(view))
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration.toLong()
        animator.startDelay = startDelay
        animator.start()
    }

    fun animateHeight(view: View, duration: Int, height: Int, startDelay: Long = 0) = animateHeightFromView(view, duration, height, startDelay)

    companion object {

        // Animates the view's height on the given animator without a start delay.
        @JvmStatic
        fun animateHeight(target: ViewHeightAnimator, view: View, duration: Int, height: Int) {
            target.animateHeightFromView(view, duration, height, 0)
        }
    }
}
