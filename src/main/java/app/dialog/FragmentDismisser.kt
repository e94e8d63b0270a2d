/*
 * Dismisses a dialog fragment after fading its view to transparent over the short animation
 * duration. If the fragment has no view, nothing happens.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.fragment.app.DialogFragment
import app.plugins.DialogPlugin
import com.e247.telmore.R

class FragmentDismisser(private val fragment: DialogFragment) : DialogPlugin, DialogDismisser {
    override fun dismiss() {
        fragment.view?.animate()
            ?.alpha(0f)
            ?.setDuration(fragment.resources.getInteger(R.integer.short_animation_duration).toLong())
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // If state has already been saved, the dismiss is skipped, because dismissing
                    // after that point can throw.
                    if (fragment.fragmentManager?.isStateSaved() == true) {
                        // The fragment manager has already saved its state, so the fragment is not dismissed
                    } else {
                        fragment.dismiss()
                    }

                }
            })
    }
}
