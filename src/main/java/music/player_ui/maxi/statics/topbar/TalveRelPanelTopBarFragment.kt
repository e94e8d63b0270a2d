/*
 * Shows the player panel's top bar. Construction registers a data-binding plugin for its layout,
 * and onBound then gives the generated binding a PlaybackViewModel.
 */
package music.player_ui.maxi.statics.topbar

import androidx.databinding.ViewDataBinding
import app.talverel.binding.PlayerControlsBinding
import app.playback.viewmodel.PlaybackViewModel
import app.plugins.PluginFragment
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R

class TalveRelPanelTopBarFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

	// Resolved from this fragment's scope and kept in its own ViewModelStore
	val viewModel: PlaybackViewModel by lazy(LazyThreadSafetyMode.NONE) {
		jm0.a_2.a(PlaybackViewModel::class, viewModelStore, defaultViewModelCreationExtras, fe.a_2.m(this), null) as PlaybackViewModel
	}

	init {
		addPlugins(
			FragmentDataBinding(this, R.layout.talverel_topbar_fragment, this)
		)
	}

	/**
	 * The cast throws if the layout does not generate PlayerControlsBinding, and this bind may be
	 * what first creates viewModel.
	 */
	override fun onBound(binding: ViewDataBinding) = (binding as PlayerControlsBinding).setViewModel(viewModel)

}
