/*
 * Shows the offline-mode sticky banner: a data-binding plugin inflates the banner layout and, once
 * bound, the binding's item is set from a sticky-banner state lookup. The constructor resolves a
 * boolean source and the offline-mode setting source from Koin and passes them to a
 * StickyBannerViewModel plugin, so both plugins exist before any binding callback runs.
 */
package music.navigation_ui.offline_mode

import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.ui.bindings.MiniPlayerBinding
import app.settings.flag.BooleanSource
import org.koin.java.KoinJavaComponent
import app.plugins.PluginFragment
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant.OfflineMode
import app.miniplayer.PlayerState
import stickybanner.StickyBannerFragmentProvider
import stickybanner.StickyBannerParameters
import stickybanner.StickyBannerStateLookup
import stickybanner.StickyBannerViewModel

class OfflineModeStickyBannerFragment :
    PluginFragment(),
    BindingCallback<MiniPlayerBinding> {
    /**
     * The lazy is read at once, so the lookup runs exactly once per bind, and its result is cast
     * to PlayerState for the binding.
     */
    override fun onBound(binding: MiniPlayerBinding) {
        val parameters = StickyBannerParameters
        val fragmentProvider: StickyBannerFragmentProvider =
            StickyBannerFragmentProvider(this)
        binding.setItem(
            lazy(
                LazyThreadSafetyMode.NONE,
                StickyBannerStateLookup(this, fragmentProvider, parameters)
            ).value as PlayerState
        )
    }

    init {
        // Koin returns lazy handles here, but reading .value below resolves both at construction
        // time.
        val booleanSource: Lazy<BooleanSource> = KoinJavaComponent.inject(BooleanSource::class.java)
        val settingValueSource: Lazy<SettingValueSource<OfflineMode.Mode>> = KoinJavaComponent.inject(SettingValueSource::class.java)
        addPlugins(
            FragmentDataBinding(
                this,
                R.layout.offline_mode_banner_fragment,
                this
            ),
            StickyBannerViewModel(booleanSource.value, settingValueSource.value)
        )
    }
}
