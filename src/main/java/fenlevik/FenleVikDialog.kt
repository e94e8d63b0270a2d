package fenlevik

import androidx.databinding.ViewDataBinding
import app.downloads.stop.BooleanSupplier
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeUpAction
import app.plugins.PluginBottomSheet
import app.ui.binding.ListBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.ui.bottomsheet.BottomSheetDialogCallbacks
import app.volume2.VolumeControlDialog
import com.e247.telmore.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FenleVikDialog : PluginBottomSheet(),
    BindingCallback<ViewDataBinding> {
    val viewModel: FenleVikViewModel by viewModel()


    init {
        val turnDownVolumeUseCase by inject<VolumeDownAction>()
        val turnUpVolumeUseCase by inject<VolumeUpAction>()
        val getIsCastingUseCase by inject<BooleanSupplier>()

        addPlugins(
            FragmentDataBinding(
                this,
                R.layout.cast_devices_fragment,
                this,
                true
            ),
            VolumeControlDialog(
                turnDownVolumeUseCase,
                turnUpVolumeUseCase,
                getIsCastingUseCase
            ),
            BottomSheetDialogCallbacks()
        )
    }

    /**
     * Every sheet opened from this class uses the bottom-sheet theme rather than the default
     * dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Disposes the view model's subscriptions with the view instead of waiting for onCleared,
     * except across a configuration change, where the view model and its subscriptions survive;
     * a disposed CompositeDisposable also disposes anything added to it later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity?.isChangingConfigurations != true) {
            viewModel.disposables.dispose()
        }
    }

    /**
     * Throws ClassCastException unless the binding from cast_devices_fragment implements
     * ListBinding.
     */
    override fun onBound(binding: ViewDataBinding) {
        (binding as ListBinding).setItem(viewModel)
    }


}
