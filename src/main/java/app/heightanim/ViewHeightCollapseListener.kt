/*
 * Update listener that copies each animated Int into the view's layout params height and requests
 * a layout so the new height applies.
 */
package app.heightanim

import android.animation.ValueAnimator
import android.view.View

class ViewHeightCollapseListener(private val view: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = view.layoutParams
        layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }
}
