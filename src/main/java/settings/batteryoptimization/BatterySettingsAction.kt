/*
 * Opens the OS battery optimization settings through the view model's launcher whenever this
 * action is invoked.
 */
package settings.batteryoptimization

class BatterySettingsAction(private val viewModel: BatteryOptimizationViewModel) : () -> Unit {
    override fun invoke() = viewModel.batterySettingsLauncher.run()
}
