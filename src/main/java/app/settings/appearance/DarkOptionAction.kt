/*
 * Row-tap callback that saves manual dark mode through applyModeSelection, then refreshes the
 * rows.
 */
package app.settings.appearance

internal class DarkOptionAction(
    val viewModel: AppearanceSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        AppearanceSettingsViewModel.applyModeSelection(
            viewModel,
            AppearanceOption.Option.DARK,
        )
    }
}
