package music.player_ui.maxi.statics.playmode

import androidx.databinding.ViewDataBinding
import app.talverel.binding.AbstractTalveRelControlsBinding
import app.playersettings.PlayerSettingsViewModel
import app.plugins.PluginFragment
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R

class PlayModeFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

	// Resolved from this fragment's scope and kept in its own ViewModelStore
	val viewModel: PlayerSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
		// LazyThreadSafetyMode.NONE takes no lock, so the first read must come from a single
		// thread.
		jm0.a_2.a(PlayerSettingsViewModel::class, viewModelStore, defaultViewModelCreationExtras, fe.a_2.m(this), null) as PlayerSettingsViewModel
	}

	init {
		addPlugins(
			FragmentDataBinding(this, R.layout.talverel_play_mode_fragment, this)
		)
	}

	/**
	 * The first bind may be the first read of viewModel. The layout must generate
	 * AbstractTalveRelControlsBinding, or the cast throws.
	 */
	override fun onBound(binding: ViewDataBinding) {
		(binding as AbstractTalveRelControlsBinding).setViewModel(viewModel)
	}

}
