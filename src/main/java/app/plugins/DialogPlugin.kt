/*
 * Adds dialog callbacks to the fragment plugin contract. Every method has an empty default, so
 * implementers override only the dialog events they need.
 */
package app.plugins

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.ComponentDialog

interface DialogPlugin: FragmentPlugin{

    // Default no-op hooks
    fun requireCancelDialog(dialog: DialogInterface){}
    fun requireDialog(dialog: Dialog) {}
    fun requireDismissDialog(dialog: DialogInterface) {}

    fun onCreateDialog(dialog: ComponentDialog?, bundle: Bundle?) {}

    fun onCancel(dialog: DialogInterface) {}

    fun onDismiss(dialog: DialogInterface) {}
}
