/*
 * Plugs into a DialogFragment's lifecycle so that clicks on the dialog's root view go to a
 * CloseClickListener built from this delegate. That wiring happens in onViewCreated. Every other
 * hook is empty or only calls the DialogPlugin default.
 */
package app.toast2

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.activity.ComponentDialog

class DismissibleDialogDelegate(val fragment: DialogFragment): app.plugins.DialogPlugin {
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
        // The default's result is discarded.
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null means this plugin supplies no view.
        return null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view first exists in onViewCreated, so the listener is attached here.
        // setOnClickListener replaces any click listener the root view already had, so only one
        // can be active at a time.
        view.setOnClickListener(CloseClickListener(this))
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
