/*
 * Turns each navigation event into dialog actions on the controller: SecondVariant creates, shows
 * and records a new FenleVikDialog, and FirstVariant dismisses the recorded one if it is showing.
 */
package connecteddevices

import fenlevik.FenleVikDialog
import base.SealedBase

internal class ConnectedDevicesEventHandler(private val controller: ConnectedDevicesController) : (SealedBase) -> Unit {

    override fun invoke(event: SealedBase) {
        when (event) {
            SealedBase.SecondVariant -> {
                val dialogFragment = FenleVikDialog()
                dialogFragment.show(controller.fragmentActivity.supportFragmentManager, FenleVikDialog::class.java.simpleName)
                controller.dialogFragment = dialogFragment
            }

            SealedBase.FirstVariant -> {
                // Flushes queued fragment transactions first, so a dialog whose show() is still
                // pending has its dialog created before the isShowing check.
                controller.fragmentActivity.supportFragmentManager.executePendingTransactions()
                controller.dialogFragment?.run {
                    if (dialog?.isShowing == true) {
                        dismiss()
                    }
                }
            }
        }
    }
}
