/*
 * Shows the network-state banner: construction registers the fragment with PluginHost, along with
 * a data binding for the networkstate_banner_fragment layout and a NetworkStateView built from
 * three injected dependencies. The fragment is also the binding's callback, so onBound receives
 * the binding and gives it a view model.
 */
package music.atomic_ui.state_info.network

import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import bindings.NetworkstateBannerFragmentBinding
import app.offline.banner.OfflineBannerPresenter as NetworkStateView
import app.offline.banner.ViewModelFactoryProvider as NetworkViewModelInitializer
import app.offline.banner.FragmentHostProvider as ViewModelFactoryProvider
import app.mapping.NetworkStateBuilder
import app.mapping.NetworkStateFactory
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant.OfflineMode

class NetworkStickyBannerFragment :
  PluginFragment(),
  BindingCallback<NetworkstateBannerFragmentBinding> {

  init {
    // Dependencies are resolved lazily from the injector.
    val networkStateBuilder = nn.c_2.g(NetworkStateBuilder::class.java, null, 6)
    val networkStateController = nn.c_2.g(NetworkStateFactory::class.java, null, 6)
    val settingValueSource = nn.c_2.g<SettingValueSource<OfflineMode.Mode>>(SettingValueSource::class.java, null, 6)
    // Each .value is read here, so all three dependencies are obtained while the fragment is being
    // constructed rather than on first use.
    PluginHost.register(
      this,
      FragmentDataBinding(this, R.layout.networkstate_banner_fragment, this),
      NetworkStateView(
        networkStateBuilder.value,
        networkStateController.value,
        settingValueSource.value,
      ),
    )
  }

  override fun onBound(binding: NetworkstateBannerFragmentBinding) {
    val factoryProvider = ViewModelFactoryProvider(this)
    // The lazy is read as soon as it is made and not kept, so the initializer runs right here,
    // unsynchronized, and again on every onBound call.
    binding.setViewModel(
      lazy(LazyThreadSafetyMode.NONE, NetworkViewModelInitializer(this, factoryProvider)).value,
    )
  }
}
