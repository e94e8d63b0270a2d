/*
 * Makes the given image view invisible once the animation it listens to ends.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class HideViewOnAnimationEnd(view: AppCompatImageView) : AnimatorListenerAdapter() {
    private val view: View = view

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        view.visibility = View.INVISIBLE
    }
}
