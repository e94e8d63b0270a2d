/*
 * Callable that hides the logout prompt by clearing its shared flag, without logging out.
 */
package app.compose

import androidx.compose.runtime.MutableState

// Closes the logout prompt
class DismissLogoutDialogAction(private val showDialog: MutableState<Boolean>) : () -> Unit
{
    override fun invoke() {
        showDialog.value = false
    }
}
