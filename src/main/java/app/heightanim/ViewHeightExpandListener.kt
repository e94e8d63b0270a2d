/*
 * On every animation frame, puts the animated Int into the view's layout params height and calls
 * requestLayout to apply it.
 */
package app.heightanim

import android.animation.ValueAnimator
import android.view.View

class ViewHeightExpandListener(private val view: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = view.layoutParams
        layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }
}
