package app.dialog

import androidx.lifecycle.ViewModel
import dialog.event.DialogEvent
import dialog.event.DialogOption

class DialogViewModel(
    dismissDialog: FragmentDismisser,
    dialogEvent: DialogEvent
) : ViewModel() {
    private val dismisser: DialogDismisser = dismissDialog
    val dialogEvent: DialogEvent = dialogEvent

    /**
     * Every option, whatever its value, leads to the same animated dismissal.
     */
    fun statusUpdate(item: DialogOption) {
        dismisser.dismiss()
    }
}
