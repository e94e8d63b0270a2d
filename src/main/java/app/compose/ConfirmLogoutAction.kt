package app.compose

import androidx.compose.runtime.MutableState

// Closes the logout prompt and runs the logout action
class ConfirmLogoutAction(private val showDialog: MutableState<Boolean>, private val viewModel: SettingsItem.Logout) : () -> Unit
{
    override fun invoke() {
        // The prompt is closed first, so it is already dismissed whatever onLogout does.
        showDialog.value = false
        viewModel.onLogout.invoke()
    }
}
