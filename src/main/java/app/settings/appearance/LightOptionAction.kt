/*
 * Row-tap callback for the light row; passes LIGHT to applyModeSelection, which saves manual light
 * mode.
 */
package app.settings.appearance

internal class LightOptionAction(
    val viewModel: AppearanceSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        AppearanceSettingsViewModel.applyModeSelection(
            viewModel,
            AppearanceOption.Option.LIGHT,
        )
    }
}
