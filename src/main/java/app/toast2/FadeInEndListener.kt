/*
 * Chains the fade-out onto a toast's fade-in. When the fade-in ends and the owner's animateOut is
 * true, the view fades to transparent after the display delay, and FadeOutEndListener takes over
 * from there.
 */
package app.toast2

import android.animation.Animator
import android.view.View
import com.e247.telmore.R

class FadeInEndListener(val owner: FadeInToastFragment, val view: View): Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // When animateOut is false the view stays fully opaque, and nothing here dismisses the
        // fragment.
        if(owner.animateOut) {
            // view.animate() returns the view's single animator, so setListener swaps this
            // listener out for FadeOutEndListener.
            view.animate()
                .alpha(0f)
                .setDuration(view.context.resources.getInteger(R.integer.short_animation_duration).toLong())
                .setStartDelay(view.context.resources.getInteger(R.integer.toast_display_time).toLong())
                .setListener(FadeOutEndListener(owner))
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
