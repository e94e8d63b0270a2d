/*
 * Stretches the create-playlist bottom sheet to full height. onCreateDialog stores the dialog, and
 * onViewCreated uses it to find the sheet container. This relies on the dialog callback running
 * first; otherwise the dialog is null and the lookup is skipped.
 */
package app.playlist.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import app.plugins.DialogPlugin
import com.e247.telmore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.B
import com.google.android.material.bottomsheet.D

class CreatePlaylistSheetPresenter : DialogPlugin {
    private var dialog: Dialog? = null

    override fun onDestroy() {}

    override fun onDestroyView() {}

    override fun onPause() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun attach() {}

    override fun onCreate(state: Bundle?) {}

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // If the dialog has no design_bottom_sheet view, nothing is changed.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
            sheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            // from() throws IllegalArgumentException unless the sheet sits in a CoordinatorLayout
            // with a BottomSheetBehavior attached.
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.B(3)
            behavior.D = true
        }
    }

    override fun onCreateDialog(
        dialog: ComponentDialog?,
        savedInstanceState: Bundle?
    ) {
        super.onCreateDialog(dialog, savedInstanceState)
        this.dialog = dialog
    }

}
