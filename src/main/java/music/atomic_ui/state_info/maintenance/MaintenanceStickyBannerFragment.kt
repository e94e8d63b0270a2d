/*
 * Shows the maintenance banner: construction registers the fragment with PluginHost, along with a
 * data binding for the maintenance_banner_fragment layout and a MaintenanceBannerView built from
 * three injected dependencies. The fragment is also the binding's callback, so onBound receives
 * the binding and gives it a view model.
 */
package music.atomic_ui.state_info.maintenance

import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import configuration.MaintenanceBannerEnabledFlag
import bindings.MaintenanceBannerFragmentBinding
import ui.offlinebanner.FragmentProvider
import ui.offlinebanner.OfflineBannerView as MaintenanceBannerView
import ui.offlinebanner.LazyViewModelProvider as MaintenanceViewModelInitializer
import app.mapping.NetworkStateBuilder
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant.OfflineMode

class MaintenanceStickyBannerFragment :
  PluginFragment(),
  BindingCallback<MaintenanceBannerFragmentBinding> {

  init {
    // Dependencies are resolved lazily from the injector.
    val networkStateBuilder = nn.c_2.g(NetworkStateBuilder::class.java, null, 6)
    val maintenanceBannerEnabledFlag = nn.c_2.g(MaintenanceBannerEnabledFlag::class.java, null, 6)
    val settingValueSource = nn.c_2.g<SettingValueSource<OfflineMode.Mode>>(SettingValueSource::class.java, null, 6)
    // Each .value is read here, so all three dependencies are obtained while the fragment is being
    // constructed rather than on first use.
    PluginHost.register(
      this,
      FragmentDataBinding(this, R.layout.maintenance_banner_fragment, this),
      MaintenanceBannerView(
        networkStateBuilder.value,
        maintenanceBannerEnabledFlag.value,
        settingValueSource.value,
      ),
    )
  }

  override fun onBound(binding: MaintenanceBannerFragmentBinding) {
    val fragmentProvider = FragmentProvider(this)
    // The lazy is read as soon as it is made and not kept, so the initializer runs right here,
    // unsynchronized, and again on every onBound call.
    binding.setViewModel(
      lazy(LazyThreadSafetyMode.NONE, MaintenanceViewModelInitializer(this, fragmentProvider)).value,
    )
  }
}
