/*
 * Action that reports the settings screen as the entry point to the view model's
 * profileDeepLinkHandler.
 */
package app.settings4

import app.events.EntryPoint

class OpenSettingsAction(
    val viewModel: SettingsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.profileDeepLinkHandler.accept(EntryPoint.SETTINGS)
    }
}
