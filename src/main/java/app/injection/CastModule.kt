/*
 * Koin module binding two view models and two factory types, each built by its own definition
 * object.
 */
package app.injection

import app.device.DeviceInfo
import app.format.TimeFormatter
import app.offline.banner.NetworkStateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import ui.offlinebanner.PlaybackViewModel

object CastModule {

    val module: Module = module {
        viewModel<NetworkStateViewModel>(definition = SessionDefinition)
        viewModel<PlaybackViewModel>(definition = PlayerDefinition)
        // factory creates a new instance on every resolution, and callers see it only through the
        // interface type.
        factory<DeviceInfo>(definition = DeviceDefinition)
        factory<TimeFormatter>(definition = FeatureDefinition)
    }
}
