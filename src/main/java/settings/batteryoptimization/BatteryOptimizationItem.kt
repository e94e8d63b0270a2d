/*
 * Wraps the single item view model that the battery optimization screen displays.
 */
package settings.batteryoptimization

import music.settings_ui.common.ItemViewModel

data class BatteryOptimizationItem(val viewModel: ItemViewModel)
