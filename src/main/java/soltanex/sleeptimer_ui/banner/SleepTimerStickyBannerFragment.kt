/*
 * Sleep-timer banner fragment whose behaviour comes from plugins registered at construction: data
 * binding of the banner layout, plus two plugins that each get the now-playing state from Koin.
 */
package soltanex.sleeptimer_ui.banner

import androidx.databinding.ViewDataBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import bindings.BaseItemBinding
import com.e247.telmore.R
import app.plugins.PluginFragment
import app.plugins.PluginHost
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sleeptimer.state.NowPlayingState
import app.dance.SearchViewModel
import app.dance.FragmentDanceController as SleepTimerBannerPlugin
import app.dance.StickyBannerPresenter as SleepTimerStatePlugin

class SleepTimerStickyBannerFragment : PluginFragment(),
    BindingCallback<ViewDataBinding> {
  private val viewModel: SearchViewModel by viewModel()

  init {
    PluginHost.addPlugins(
        this,
        FragmentDataBinding(this, R.layout.sleeptimer_state_banner_fragment, this),
        SleepTimerStatePlugin(get<NowPlayingState>()),
        SleepTimerBannerPlugin(this, get<NowPlayingState>())
    )
  }

  /**
   * The banner layout must inflate to BaseItemBinding or this cast throws; the lazily created view
   * model is first resolved here.
   */
  override fun onBound(binding: ViewDataBinding) {
    (binding as BaseItemBinding).setViewModel(viewModel)
  }
}
