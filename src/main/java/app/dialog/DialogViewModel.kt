package app.dialog

import androidx.lifecycle.ViewModel
import dialog.event.DialogEvent
import dialog.event.DialogEventItem

class DialogViewModel(
    dismissDialog: FragmentDismisser,
    dialogEvent: DialogEvent
) : ViewModel() {
    private val dismisser: DialogDismisser = dismissDialog
    val dialogEvent: DialogEvent = dialogEvent

    /**
     * The chosen option's action runs; every option, whatever its value, then leads to the same
     * animated dismissal.
     */
    fun statusUpdate(item: DialogEventItem) {
        item.action()
        dismisser.dismiss()
    }
}
