/*
 * Plugs into a DialogFragment's lifecycle to fade the dialog's view in once it is created.
 * onViewCreated animates the alpha from 0 to 1 and attaches a FadeInEndListener. That listener
 * reads animateOut from this object to decide whether to fade the view out again. If it does,
 * FadeOutEndListener uses this object's fragment to dismiss the dialog at the end. All other hooks
 * are empty or only call the DialogPlugin defaults.
 */
package app.toast2

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.e247.telmore.R
import androidx.activity.ComponentDialog

/**
 * animateOut decides whether the toast fades out and is dismissed after its display time, or stays
 * on screen.
 */
class FadeInToastFragment(val fragment: DialogFragment, val animateOut: Boolean): app.plugins.DialogPlugin {
    override fun attach() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
    }


    override fun onCreateDialog(dialog: ComponentDialog?, savedInstanceState: Bundle?) {
        super.onCreateDialog(dialog, savedInstanceState)
    }


    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }


    override fun onActivityCreated() {
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The default's result is discarded, and null is returned, so this plugin supplies no
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        return null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Alpha is set to 0 first, so the fade always starts from invisible whatever alpha the
        // layout declares. Setting VISIBLE also shows a view that was declared gone or invisible.
        view.alpha = 0f
        view.visibility = android.view.View.VISIBLE

        // ViewPropertyAnimator starts by itself on the next frame, so no start() call is needed.
        view.animate()
            .alpha(1f)
            .setDuration(view.context.resources.getInteger(R.integer.short_animation_duration).toLong())
            .setListener(FadeInEndListener(this, view))
    }


    override fun onStart() {
    }


    override fun onResume() {
    }


    override fun onStop() {
    }


    override fun onPause() {
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    override fun onDestroyView() {
    }


    override fun onDestroy() {
    }
}
