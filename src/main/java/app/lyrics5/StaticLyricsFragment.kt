/*
 * Shows a track's lyrics in a bottom sheet by binding the static lyrics layout to a
 * LyricsViewModel. Construction registers a data-binding plugin and a context menu plugin. uiState
 * must be set before the view model is first read, because that state is what builds the view
 * model. When binding finishes, a NoRequest dismisses the sheet; any other state attaches the view
 * model.
 */
package app.lyrics5

import app.calveza.PlaybackEventSupplier
import app.databinding2.DetailBinding
import app.plugins.PluginBottomSheet
import app.plugins.PluginHost
import app.sheet.ContextMenuPresenter
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import lyrics.LyricRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StaticLyricsFragment : PluginBottomSheet(), BindingCallback<DetailBinding> {

    var uiState: LyricRequest = LyricRequest.NoRequest
    /**
     * The view model is created lazily with the value of uiState at first access. Later changes to
     * uiState do not reach an existing view model.
     */
    private val viewModel: LyricsViewModel by viewModel { parametersOf(uiState) }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    init {
        val playback by inject<PlaybackEventSupplier>()

        PluginHost.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.static_lyrics_fragment, this, true),
            ContextMenuPresenter(this, playback)
        )
    }

    override fun onBound(binding: DetailBinding) {
        // Because the NoRequest branch never reads viewModel, a sheet without a request is
        // dismissed without creating one.
        when (uiState) {
            is LyricRequest.NoRequest  -> dismiss()
            else          -> binding.viewModel = viewModel
        }
    }

    companion object
}
