/*
 * Dialog plugin that keeps the dialog passed to onCreateDialog and, once the view exists, looks up
 * the Material bottom-sheet container and configures its BottomSheetBehavior. The order matters:
 * onCreateDialog has to run before onViewCreated, or the stored dialog is still null and the setup
 * silently does nothing. Apart from these two, every callback is empty or only calls the interface
 * default, and onCreateView supplies no view.
 */
package app.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import com.e247.telmore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.B
import com.google.android.material.bottomsheet.D
import app.plugins.DialogPlugin

/**
 * Plugin that shows the dialog's bottom sheet as [BottomSheetBehavior.STATE_EXPANDED] by default.
 */
class BottomSheetDialogCallbacks : DialogPlugin {
    /**
     * Written only by onCreateDialog and read in onViewCreated to find the sheet container.
     */
    var dialog: Dialog? = null
    override fun onStart() {
    }

    override fun onDestroy() {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // design_bottom_sheet is the container id used by Material's BottomSheetDialog; if the
        // dialog or that view is missing, the method returns without touching the behavior.
        val sheetContainer = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        (sheetContainer ?: return)
            .let {
                // BottomSheetBehavior.from throws IllegalArgumentException when the view's layout
                // params carry no BottomSheetBehavior, so this relies on the container being a
                // real bottom sheet.
                BottomSheetBehavior.from(it)
                    .apply {
                        B(BottomSheetBehavior.STATE_EXPANDED)
                        D = true
                    }
            }
    }

    override fun onDestroyView() {
    }

    override fun onPause() {
    }

    /**
     * The dialog may be null, and storing null leaves onViewCreated with nothing to configure.
     */
    override fun onCreateDialog(dialog: ComponentDialog?, savedInstanceState: Bundle?) {
        super.onCreateDialog(dialog, savedInstanceState)
        this.dialog = dialog
    }

    override fun onStop() {
    }

    override fun attach() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onActivityCreated() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null means this plugin contributes no view of its own.
        return null
    }

    override fun onResume() {
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
