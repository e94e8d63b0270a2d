/*
 * Lists all downloaded albums, with a search field, a sort sheet and back handling. onBound stores
 * the binding that clearButton reads and decodes the analytics breadcrumb from the arguments,
 * falling back to an empty one on any failure. On the first bind only, it names the view
 * ALBUM_DOWNLOADS, builds the view model from the breadcrumb and a SortSheetOpener, and adds the
 * presenters that depend on that view model.
 */
package soltanex.music.downloads.ui.my_downloaded_albums.show_all

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.backnav.FragmentBackHandler
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener as NavigationHelper
import music.context_menu.ContextMenuPresenter
import databinding.ShowAllDownloadedAlbumsBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import ui.edittext.ContentClickObserver
import ui.edittext.EditTextProvider
import ui.edittext.TextFieldPresenter
import util.decodeNavArgument as decodeUrlBase64
import nl.dortazo.TitleFadeFragment
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.atomic_ui.EditTextClearButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import downloads.albums.showall.AlbumsViewModel
import downloads.albums.showall.ShowAllAlbumsArgs
import downloads.albums.showall.SortSheetOpener
import app.analytics.ExternalSource
import clicks.ObserveClickUseCase

internal class ShowAllDownloadedAlbumsPageFragment : PluginFragment(), BindingCallback<ViewDataBinding>, EditTextProvider {

    internal lateinit var viewModel: AlbumsViewModel
    /**
     * Set at the start of every onBound so clearButton returns the search field of the current
     * layout. Reading clearButton before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShowAllDownloadedAlbumsBinding
    override val clearButton: EditTextClearButton
        get() = binding.searchField

    private val albumRepository: ContextOptionClickedSupplier by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val playerState: ObserveClickUseCase by inject()

    init {
        addPlugins(
            FragmentDataBinding(this, R.layout.show_all_downloaded_albums_page_fragment, this, true),
            TitleFadeFragment(),
            DeepLinkPresenter(inject<DeepLinkProvider>().value),
            KeyboardVisibilityPresenter(inject<KeyboardVisibilityStateObserver>().value, this),
        )
    }

    override fun onBound(binding: ViewDataBinding) {
        binding as ShowAllDownloadedAlbumsBinding
        this.binding = binding

        // Any exception while reading the argument, decoding it or parsing the JSON yields
        // AnalyticsNavigationBreadCrumb.empty(). A missing or malformed breadcrumb therefore still
        // opens the page.
        val analytics = try {
            val params: ShowAllAlbumsArgs by navArgs()
            // Resolves the injected helper; its value is not used here
            navigationHelper
            Json { ignoreUnknownKeys = true }
                .decodeFromString<AnalyticsNavigationBreadCrumb>(decodeUrlBase64(params.analyticsBreadCrumb))
        } catch (e: Exception) {
            AnalyticsNavigationBreadCrumb.empty()
        }

        // This is computed before viewModel is assigned, so one flag decides both view model
        // creation and the one-time plugin registration below.
        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            val albumSort = SortSheetOpener(this)
            // The breadcrumb view is updated on the first bind only, with the localized Albums
            // string as title and no id.
            analytics.updateView(ExternalSource.ALBUM_DOWNLOADS, getString(R.string.Albums), null)
            // The breadcrumb and the sort opener, which holds this fragment, are passed as Koin
            // parameters. The instance is then kept in the lateinit field for later binds.
            val albumsViewModel: AlbumsViewModel by viewModel<AlbumsViewModel> { parametersOf(analytics, albumSort) }
            viewModel = albumsViewModel
        }

        binding.viewModel = viewModel
        // The presenters below are added once, on the first bind only.
        if (firstBind) addPlugins(
            ContextMenuPresenter(albumRepository, viewModel),
            LifecycleObserver(viewModel),
            FragmentBackHandler(this, viewModel),
            ContentClickObserver(this, playerState),
            TextFieldPresenter(this),
        )
    }
}
