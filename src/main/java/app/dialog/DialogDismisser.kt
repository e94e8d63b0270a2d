/*
 * Closes a dialog; FragmentDismisser fades the dialog out first.
 */
package app.dialog

interface DialogDismisser {
    fun dismiss()
}
