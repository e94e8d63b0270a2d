/*
 * A bottom sheet that shows a SortViewModel through the sort_bottom_sheet_fragment layout.
 * Construction registers the data binding, with this fragment as its consumer, and a
 * ContextMenuPresenter with PluginHost; bind then sets the view model on the binding.
 */
package sortsheet

import androidx.databinding.ViewDataBinding
import app.calveza.PlaybackEventSupplier
import app.databinding2.DualListBinding
import logging.ErrorLogger
import app.plugins.PluginBottomSheet
import app.plugins.PluginHost
import app.sheet.ContextMenuPresenter
import app.ui.binding3.DataBindingConsumer
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview
import org.koin.android.ext.android.inject

class SortBottomSheetFragment :
        PluginBottomSheet(), DataBindingConsumer {

    companion object {

        /**
         * Builds the sheet with its view model; the view model lives only in a field, so an
         * instance made another way has none.
         */
        fun newInstance(
                viewModel: SortViewModel
        ) =
                SortBottomSheetFragment()
                        .apply {

                            this.viewModel = viewModel
                        }
    }

    private var viewModel: SortViewModel? = null

    private val playbackSupplier: PlaybackEventSupplier by inject()

    init {
        PluginHost
                .addPlugins(
                        this,
                        FragmentDataBinding<DualListBinding>(
                                this,
                                R.layout.sort_bottom_sheet_fragment,
                                this,
                                true
                        ),
                        ContextMenuPresenter(
                                this,
                                playbackSupplier
                        )
                )
    }

    override fun bind(binding: ViewDataBinding) {
        (binding as DualListBinding)
                .also {
                    // A null viewModel leads to a logged error and a dismissed sheet; a non-null
                    // one makes also return it, so that branch is skipped.
                    viewModel
                            ?.also { viewModel ->
                                it.model = viewModel
                            }
                            ?: ErrorLogger.log(IllegalStateException("ViewModel is null"))
                                    .also { dismiss() }
                }
    }

    /**
     * Same bottom sheet dialog theme as the context menu sheet.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
