/*
 * Shows the screen listing downloaded tracks. Construction registers data binding, title fading
 * and deep-link handling with PluginHost, and the layout binding then calls back into onBound.
 * onBound decodes the analytics bread crumb from the navigation arguments. On the first bind only,
 * it stamps the crumb with this screen's source and title, builds the view model around the crumb
 * and a sort bottom-sheet launcher, and attaches the context-menu, lifecycle, back-press,
 * text-field and click plugins. Later binds reuse that view model and only hand it to the new
 * binding.
 */
package soltanex.music.downloads.ui.my_downloaded_tracks

import clicks.ObserveClickUseCase as AnalyticsProvider
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.backnav.FragmentBackHandler
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener as ContentPreviewProvider
import music.context_menu.ContextMenuPresenter
import databinding.ToolbarSearchBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import ui.edittext.ContentClickObserver
import ui.edittext.EditTextProvider
import ui.edittext.TextFieldPresenter
import nl.dortazo.TitleFadeFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.atomic_ui.EditTextClearButton
import downloads.sorting.BreadCrumbSortProvider
import downloads.sorting.FragmentSelfGetter
import downloads.sorting.JsonConfigurator
import downloads.sorting.MyDownloadedTracksFragmentArgs
import downloads.sorting.MyDownloadedTracksViewModel
import downloads.sorting.MyDownloadedTracksViewModelCreator
import downloads.sorting.SortBottomSheetLauncher
import org.koin.android.ext.android.inject
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.analytics.ExternalSource
import j9.MiscUtils

class MyDownloadedTracksFragment : PluginFragment(), BindingCallback<ViewDataBinding>, EditTextProvider {

    private lateinit var binding: ToolbarSearchBinding
    private val trackDownloadsSource: ContextOptionClickedSupplier by inject()
    private val settingsProvider: ContentPreviewProvider by inject()
    private val analyticsProvider: AnalyticsProvider by inject()
    /**
     * Reads the lateinit binding, so asking for it before onBound has run throws
     * UninitializedPropertyAccessException.
     */
    override val clearButton: EditTextClearButton get() = binding.searchInput

    internal lateinit var viewModel: MyDownloadedTracksViewModel

    init {
        val deepLinkProvider: DeepLinkProvider by inject()
        // Registration runs at construction time, before any view exists; the fragment itself is
        // passed to FragmentDataBinding, and it implements BindingCallback.
        PluginHost.register(
            this,
            FragmentDataBinding(this, R.layout.my_music_downloads_my_tracks_fragment, this, true),
            TitleFadeFragment(),
            DeepLinkPresenter(deepLinkProvider),
        )
    }

    override fun onBound(binding: ViewDataBinding) {
        // The cast throws ClassCastException if the layout's binding is not a
        // ToolbarSearchBinding.
        this.binding = (binding as ToolbarSearchBinding)
        val args: MyDownloadedTracksFragmentArgs by navArgs()
        val crumb = try {
            // The bread crumb argument arrives as an encoded JSON string
            with(settingsProvider) {
                val encodedBreadCrumb = args.analyticsBreadCrumb
                val json = Json(builderAction = JsonConfigurator)
                // The argument is first run through MiscUtils.decodeUrlBase64, and the result is
                // then parsed with the settings applied by JsonConfigurator.
                json.decodeFromString<AnalyticsNavigationBreadCrumb>(MiscUtils.decodeUrlBase64(encodedBreadCrumb))
            }
        } catch (e: Exception) {
            // Any failure, from a bad encoding or from JSON that does not fit
            // AnalyticsNavigationBreadCrumb, falls back to an empty crumb so the screen still
            // opens.
            AnalyticsNavigationBreadCrumb.empty()
        }
        // True only on the first onBound call for this fragment instance; a second call finds the
        // view model already set and skips the setup below.
        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            val title = requireContext().getString(R.string.MyMusicTracksTitle)
            crumb.updateView(ExternalSource.TRACK_DOWNLOADS, title, null)
            // The lazy is read at once through value, so the creator runs exactly once, on this
            // thread, and its result is kept in the lateinit field.
            viewModel = lazy(
                LazyThreadSafetyMode.NONE,
                MyDownloadedTracksViewModelCreator(
                    fragment = this,
                    storeProducer = FragmentSelfGetter(this),
                    parametersProducer = BreadCrumbSortProvider(
                        breadCrumb = crumb,
                        sortAction = SortBottomSheetLauncher(this),
                    ),
                ),
            ).value as MyDownloadedTracksViewModel
        }
        // Runs on every bind, because each new binding object needs the view model even when it
        // was created earlier.
        this.binding.viewModel = viewModel
        // Guarded so that repeated binds do not attach the same plugins a second time.
        if (firstBind) addPlugins(
            ContextMenuPresenter(trackDownloadsSource, viewModel),
            LifecycleObserver(viewModel),
            FragmentBackHandler(this, viewModel),
            TextFieldPresenter(this),
            ContentClickObserver(this, analyticsProvider),
        )
    }
}
