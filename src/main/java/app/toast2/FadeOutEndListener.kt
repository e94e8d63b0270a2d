/*
 * Dismisses the owner's fragment once the fade-out animation ends.
 */
package app.toast2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.logging.ErrorLogger

class FadeOutEndListener(val owner: FadeInToastFragment): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        try {
            // Dismissing after the state has been saved throws an IllegalStateException, so that
            // case is skipped. Any exception that still gets through is logged.
            if(owner.fragment.isStateSaved.not()) {
                owner.fragment.dismiss()
            }
        } catch (e: IllegalStateException) {
            ErrorLogger.e(e)
        }
    }
}
