/*
 * Shows the playback controls panel. Construction registers two plugins: a data binding for the
 * panel layout, and a PlaybackControlsFragment that is given a ResultSupplier. Once the binding
 * plugin reports a bound view, onBound gives that binding the PlaybackControlsViewModel.
 */
package music.player_ui.maxi.statics.playbackcontrol

import androidx.databinding.ViewDataBinding
import app.flow2.ResultSupplier
import app.talverel.binding.AbstractMiniPlayerBinding
import app.playbackcontrols.PlaybackControlsViewModel
import app.player.controls.PlaybackControlsFragment
import app.plugins.PluginFragment
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R

class PlaybackControlFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

	// Resolved from this fragment's scope and kept in its own ViewModelStore
	val viewModel: PlaybackControlsViewModel by lazy(LazyThreadSafetyMode.NONE) {
		jm0.a_2.a(PlaybackControlsViewModel::class, viewModelStore, defaultViewModelCreationExtras, fe.a_2.m(this), null) as PlaybackControlsViewModel
	}

	init {
		// Passing this delegate to PlaybackControlsFragment below reads it, so the lookup still
		// runs during construction.
		val resultSupplier: ResultSupplier by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
			fe.a_2.m(this).a(null, ResultSupplier::class, null) as ResultSupplier
		}
		addPlugins(
			FragmentDataBinding(this, R.layout.talverel_playback_controls_fragment, this),
			PlaybackControlsFragment(resultSupplier)
		)
	}

	override fun onBound(binding: ViewDataBinding) = (binding as AbstractMiniPlayerBinding).setViewModel(viewModel)

}
