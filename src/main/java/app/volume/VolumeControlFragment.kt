/*
 * Dialog fragment whose behaviour comes from plugins registered in its initializer. These are a
 * dismisser, dialog styling, data binding of R.layout.volume_control_dialog_fragment with the
 * fragment as callback, a fade-in toast helper, and a RemoteVolumeDialog. The RemoteVolumeDialog
 * receives the injected volume down and up actions, notification starter, volume state source,
 * flag source and the same dismisser. When the binding reports back, onBound casts it to
 * IconBinding and sets the SourceViewModel as its icon.
 */
package app.volume

import app.dialog.FragmentDismisser
import app.talverel.binding.IconBinding
import app.notification.NotificationServiceStarter
import app.settings.flags.FlagSource
import app.toast2.DialogStyleFragmentDelegate
import app.toast2.FadeInToastFragment
import androidx.databinding.ViewDataBinding
import app.ui.binding3.FragmentDataBinding
import app.ui.binding3.BindingCallback
import com.e247.telmore.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.plugins.PluginDialogFragment
import app.plugins.PluginHost
import volume.dialog.RemoteVolumeDialog
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeStateObservableSource
import app.playback.volume.VolumeUpAction

class VolumeControlFragment : PluginDialogFragment(), BindingCallback<ViewDataBinding> {

	private val viewModel: SourceViewModel by viewModel()

	init {
		// Passing these delegated locals to RemoteVolumeDialog reads them, so Koin resolves each
		// one while the fragment is being constructed.
		val volumeDownAction: VolumeDownAction by inject()
		val volumeUpAction: VolumeUpAction by inject()
		val notificationServiceStarter: NotificationServiceStarter by inject()
		val volumeStateReader: VolumeStateObservableSource by inject()
		val flagSource: FlagSource by inject()
		// One FragmentDismisser is both registered as a plugin and handed to RemoteVolumeDialog,
		// so both use the same instance.
		val dialogDismisser = FragmentDismisser(this)
		PluginHost.PluginHostDispatch.addPlugins(
			this,
			dialogDismisser,
			DialogStyleFragmentDelegate(this),
			FragmentDataBinding(this, R.layout.volume_control_dialog_fragment, this),
			FadeInToastFragment(this, false),
			RemoteVolumeDialog(
				volumeDownAction,
				volumeUpAction,
				notificationServiceStarter,
				volumeStateReader,
				flagSource,
				dialogDismisser
			)
		)
	}

	override fun onBound(item: ViewDataBinding) {
		// The cast throws ClassCastException if the bound layout does not produce an IconBinding.
		item as IconBinding
		item.setIcon(viewModel)
	}
}
