/*
 * Shows the user's playlists in a bottom sheet so that the selected content can be added to one of
 * them. The init block registers two plugins: a data-binding plugin that inflates the layout and
 * calls onBound, and a context-menu presenter. The view model is created lazily with requestItems
 * as its parameter, so requestItems must be set before the sheet is shown.
 */
package app.addtoplaylist2

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.PlaybackEventSupplier
import app.sheet.ContextMenuPresenter
import app.databinding2.ConstraintListBinding
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginBottomSheet
import app.playlist.ops.SelectedContent

class AddToPlaylistBottomSheetFragment : PluginBottomSheet(), BindingCallback<ViewDataBinding>,
    RecyclerViewProvider {
    companion object {
        const val TAG = "AddToPlaylistBottomSheetFragment"
    }

    private lateinit var binding: ConstraintListBinding

    /**
     * The opener sets this before show. If it is left as NoContent, onBound dismisses the sheet.
     */
    var requestItems: SelectedContent = SelectedContent.NoContent

    private val viewModel: AddToPlaylistViewModel by viewModel { parametersOf(requestItems) }

    init {
        val calveZa: PlaybackEventSupplier by inject()

        addPlugins(
            FragmentDataBinding(this, R.layout.add_to_playlist_fragment, this, true),
            ContextMenuPresenter(this, calveZa)
        )
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onBound(binding: ViewDataBinding) {
        val dataBinding = binding as ConstraintListBinding
        // An empty selection closes the sheet at once, and the model and scrolling are never
        // attached.
        if (requestItems is SelectedContent.NoContent) {
            dismiss()
        } else {

            dataBinding
                .setModel(viewModel)
            this.binding = dataBinding

            // Infinite scrolling is added only after binding is assigned, because it reads the
            // list through getRecyclerView.
            addPlugin(
                InfiniteScrollDelegate(this, viewModel)
            )
        }
    }

    /**
     * Calling this before onBound has assigned binding throws, because the property is lateinit.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.listView
    }
}
