/*
 * Bottom sheet for the create-playlist form, built from plugins registered in init. These are data
 * binding of create_playlist_fragment with the sheet as callback, dialog callbacks that dismiss it
 * on a close signal, and two presenters. Once the view is bound, onBound gives the binding a
 * CreatePlaylistViewModel created by Koin with actionSubject as its parameter. The opener must set
 * actionSubject before binding happens, or the sheet logs an error and dismisses itself.
 */
package app.createplaylist

import androidx.databinding.ViewDataBinding
import app.databinding2.CreatePlaylistFragmentBinding
import app.logging.logError
import app.playlist.ui2.CreatePlaylistEditorPresenter
import app.playlist.ui2.CreatePlaylistSheetPresenter
import app.plugins.PluginBottomSheet
import app.plugins.PluginHost
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import playlist.navigation.PlaylistPageSource as ObserveCreatePlaylistNavigationCloseUseCase

class CreatePlaylistBottomSheet : PluginBottomSheet(), BindingCallback<ViewDataBinding> {

    /**
     * Must be set by whoever shows the sheet, before binding; a null value makes onBound dismiss
     * the sheet.
     */
    internal var actionSubject: CreatePlaylistActionSubject? = null

    override fun onBound(binding: ViewDataBinding) {
        // Throws ClassCastException if the binding is of any other type.
        val castedBinding = binding as CreatePlaylistFragmentBinding

        if (actionSubject == null) {
            logError(IllegalStateException("createPlaylistResponsePublisher is null"))
            dismiss()
        } else {
            // Koin resolves the view model lazily with actionSubject as its parameter; it is
            // created when read on the next line.
            val viewModel: CreatePlaylistViewModel by viewModel { parametersOf(actionSubject) }

            castedBinding.viewModel = viewModel
        }
    }

    init {
        // inject is lazy, so the use case is fetched only when CreatePlaylistDialogCallbacks first
        // reads it in onCreate.
        val useCase: ObserveCreatePlaylistNavigationCloseUseCase by inject()
        PluginHost.PluginHostDispatch.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.create_playlist_fragment, this, true),
            CreatePlaylistDialogCallbacks(this, useCase),
            CreatePlaylistSheetPresenter(),
            CreatePlaylistEditorPresenter()
        )
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    companion object
}
