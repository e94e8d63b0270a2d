/*
 * A bottom sheet that, when its binding arrives, resolves a PreviewViewModel for the given content
 * item and stores it in the layout's state. Construction registers the data binding for
 * context_menu_fragment and a ContextMenuPresenter with PluginHost, with this fragment as the
 * binding's consumer. Callers set contentPreview, and optionally menuType, before bind runs.
 */
package contextmenu

import androidx.databinding.ViewDataBinding
import app.concurrency.AlbumSortingFactory
import app.calveza.PlaybackEventSupplier
import app.databinding2.ContextMenuBinding
import logging.ErrorLogger
import app.di.KoinScopeResolver
import app.plugins.PluginBottomSheet
import app.plugins.PluginHost
import app.sheet.ContextMenuPresenter
import app.ui.binding3.DataBindingConsumer
import app.ui.binding3.FragmentDataBinding
import app.viewmodel.createViewModel
import com.e247.telmore.R
import contextmenu.model.ContextMenuType
import music.content_api.contentItem.ContentPreview
import org.koin.android.ext.android.inject
import preview.PreviewViewModel

class ContextMenuFragment :
        PluginBottomSheet(), DataBindingConsumer {

    companion object

    private val playbackSupplier: PlaybackEventSupplier by inject()

    /**
     * Read by the parameters lambda when that lambda runs, not at construction.
     */
    var menuType = ContextMenuType.STANDARD_MENU

    var contentPreview: ContentPreview? = null

    init {
        PluginHost
                .addPlugins(
                        this,
                        FragmentDataBinding<ContextMenuBinding>(
                                this,
                                R.layout.context_menu_fragment,
                                this,
                                true
                        ),
                        ContextMenuPresenter(
                                this,
                                playbackSupplier
                        )
                )
    }

    /**
     * Uses the bottom sheet dialog theme for this sheet.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun bind(binding: ViewDataBinding) {
        (binding as ContextMenuBinding)
                .also {
                    // For a null preview the error is logged and the sheet dismissed; a non-null
                    // preview makes also return it, so that branch is skipped.
                    contentPreview
                            ?.also { preview ->
                                // Parameters handed to the view model when it is resolved
                                val parameters = {
                                    AlbumSortingFactory.create(
                                            preview,
                                            menuType
                                    )
                                }
                                // Inside the also blocks this is still the fragment, so the view
                                // model is kept in this sheet's viewModelStore.
                                val ownerProducer = { this }
                                // Reading value at once resolves the view model during bind rather
                                // than deferring it.
                                it.state = lazy(LazyThreadSafetyMode.NONE) {
                                    createViewModel(
                                            PreviewViewModel::class,
                                            ownerProducer().viewModelStore,
                                            defaultViewModelCreationExtras,
                                            KoinScopeResolver.find(this),
                                            parameters
                                    )
                                }.value
                            }
                            ?: ErrorLogger.log(IllegalStateException("ContentPreview is null"))
                                    .also { dismiss() }
                }
    }
}
