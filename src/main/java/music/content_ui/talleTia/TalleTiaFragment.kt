/*
 * Fragment for a show-all page, built from plugins. onBound is called with the bound layout. It
 * decodes the navigation argument from URL-safe Base64 JSON into NavigateToShowAllParameters, gets
 * a ShowAllViewModel from Koin with those parameters and a sort sheet, and sets it as the
 * binding's state. After the first bind it adds infinite scroll, context menu and lifecycle
 * plugins, which all share that one view model. The viewModel field and the initialized flag make
 * later binds reuse the view model and skip adding those plugins again.
 */
package music.content_ui.talleTia

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener as ContentPreviewNavigator
import app.databinding2.TalleTiaBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import app.plugins.PluginFragment
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import util.decodeNavArgument as decodeUrlBase64
import com.e247.telmore.R
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import music.context_menu.ContextMenuPresenter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import showall.TalleTiaFragmentArgs
import showall.ShowSortSheet

class TalleTiaFragment : PluginFragment(), BindingCallback<ViewDataBinding>, RecyclerViewProvider {
    private val tracker by inject<ContextOptionClickedSupplier>()
    private val deepLinkProvider by inject<DeepLinkProvider>()
    private val navigator by inject<ContentPreviewNavigator>()

    internal lateinit var viewModel: ShowAllViewModel

    private lateinit var binding: TalleTiaBinding

    private var initialized = false

    /**
     * Reads the lateinit binding, so it throws if it is called before onBound has stored it.
     */
    override fun getRecyclerView()
        = binding.recyclerView

    init {
        addPlugins(
            FragmentDataBinding(this, R.layout.show_all_page_fragment, this),
            TitleFadeFragment(),
            DeepLinkPresenter(deepLinkProvider),
        )
    }

    override fun onBound(binding: ViewDataBinding) {
        val dataBinding = (binding as TalleTiaBinding).also { dataBinding ->
            val safeArgs by navArgs<TalleTiaFragmentArgs>()
            // Resolves the injected navigator before the arguments are read
            navigator
            // Skips JSON keys that the parameter classes do not declare, so decoding does not fail
            // on them.
            val json = Json { ignoreUnknownKeys = true }
            val navigateToShowAllParameters =
                json.decodeFromString<NavigateToShowAllParameters>(decodeUrlBase64(safeArgs.navigateToShowAllParameters))

            val sortSheet = ShowSortSheet(this)

            // Creates the view model only on the first bind; later binds keep the existing
            // instance and its state.
            if (!::viewModel.isInitialized) {
                val showAllViewModel: ShowAllViewModel by viewModel {
                    parametersOf(navigateToShowAllParameters, sortSheet)
                }
                viewModel = showAllViewModel
            }

            dataBinding.setState(viewModel)
            // Delays restoring the saved scroll position until the adapter has items; nothing is
            // set if no adapter is attached yet.
            dataBinding.recyclerView.adapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        this.binding = dataBinding

        // Without this check, each rebind would add another scroll delegate, context menu
        // presenter and lifecycle observer for the same view model.
        if (!initialized) {
            addPlugins(
                InfiniteScrollDelegate(this, viewModel),
                ContextMenuPresenter(tracker, viewModel),
                LifecycleObserver(viewModel),
            )
        }

        initialized = true
    }
}
