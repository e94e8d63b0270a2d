/*
 * Plugs into a DialogFragment's lifecycle to give the dialog the translucentFullscreenDialog
 * style. Apart from onCreate, each hook is empty or only calls the DialogPlugin default, so
 * styling is the only effect this delegate has.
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
 * The fragment passed in is the one whose style onCreate changes.
 */
class DialogStyleFragmentDelegate(val fragment: DialogFragment): app.plugins.DialogPlugin {
    override fun attach() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // DialogFragment reads its style when it builds the dialog, so this call has to come in
        // onCreate, before onCreateDialog, or the dialog would be built without it.
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.translucentFullscreenDialog)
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
        // Returning null means this plugin supplies no view of its own.
        return null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
