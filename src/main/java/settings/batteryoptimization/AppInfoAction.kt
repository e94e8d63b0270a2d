/*
 * Opens the app info screen through the view model's launcher whenever this action is invoked.
 */
package settings.batteryoptimization

class AppInfoAction(private val viewModel: BatteryOptimizationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.appInfoLauncher.launch()
    }
}
