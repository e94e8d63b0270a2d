/*
 * Shows the full list of downloaded playlists, with a search field. Binding, title fade, deep-link
 * and keyboard-visibility plugins are installed at construction. On the first bind, it decodes the
 * analytics breadcrumb from the navigation argument, labels it with the playlists title and the
 * playlist-downloads source, and creates the view model with it and a sort-sheet provider. It then
 * adds the plugins that need that view model. Later binds only attach the stored view model to the
 * new binding.
 */
package soltanex.music.downloads.ui.my_downloaded_playlists.show_all

import androidx.navigation.fragment.navArgs
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import databinding.SearchScreenBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier as ContextMenuSession
import lifecycle.LifecycleObserver
import util.decodeNavArgument
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.atomic_ui.EditTextClearButton
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import app.analytics.ExternalSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.edittext.ContentClickObserver
import ui.edittext.EditTextProvider
import ui.edittext.TextFieldPresenter
import app.downloads.nav.ShowAllDownloadedPlaylistsPageFragmentArgs as DownloadedPlaylistsArgs
import app.downloads.nav.MyPlaylistsViewModel
import app.downloads.nav.SortSheetProvider
import app.backnav.FragmentBackHandler
import clicks.ObserveClickUseCase
import app.contentpreview.TransitionListener as ContentPreviewNavigator
import music.context_menu.ContextMenuPresenter
import app.plugins.PluginFragment
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding

class ShowAllDownloadedPlaylistsPageFragment :
    PluginFragment(),
    BindingCallback<SearchScreenBinding>,
    EditTextProvider {
    private val deepLinkProvider: DeepLinkProvider by inject()
    private val session: ContextMenuSession by inject()
    internal lateinit var viewModel: MyPlaylistsViewModel
    private val navigator: ContentPreviewNavigator by inject()
    private lateinit var binding: SearchScreenBinding
    private val keyboardStateObserver: KeyboardVisibilityStateObserver by inject()
    private val observeClickUseCase: ObserveClickUseCase by inject()
    /**
     * Backed by the lateinit binding, so reading it before the first onBound throws
     * UninitializedPropertyAccessException.
     */
    override val clearButton: EditTextClearButton
        get() = binding.searchInput

    init {
        addPlugins(
            FragmentDataBinding(this, R.layout.my_music_downloads_my_playlists_fragment, this, true),
            TitleFadeFragment(),
            DeepLinkPresenter(deepLinkProvider),
            KeyboardVisibilityPresenter(keyboardStateObserver, this),
        )
    }

    override fun onBound(viewBinding: SearchScreenBinding) {
        binding = viewBinding
        // Decoded on every bind but used only on the first; later results are discarded.
        val breadcrumb = findBreadCrumb()

        // Captured once, so that creating the view model and adding the plugins below both follow
        // the same first-bind decision.
        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            val sortSheetProvider = SortSheetProvider(this)
            val title =
                requireContext().getString(R.string.Playlists)
            val source = ExternalSource.PLAYLIST_DOWNLOADS

            // No id is passed because the page covers all downloaded playlists, not a single one.
            breadcrumb.updateView(source, title, null)

            // The delegate is lazy, and the assignment below reads its value, which obtains the
            // Koin view model with these parameters at that point.
            val playlistsViewModel: MyPlaylistsViewModel by viewModel<MyPlaylistsViewModel> { parametersOf(breadcrumb, sortSheetProvider) }
            viewModel = playlistsViewModel
        }
        binding.viewModel = viewModel

        // Like the view model, these plugins are added on the first bind only.
        if (firstBind) addPlugins(
            ContextMenuPresenter(session, viewModel),
            LifecycleObserver(viewModel),
            FragmentBackHandler(this, viewModel),
            TextFieldPresenter(this),
            ContentClickObserver(this, observeClickUseCase),
        )
    }

    /**
     * Any exception, such as a missing argument or malformed JSON, yields an empty breadcrumb, so
     * the page still opens without analytics context.
     */
    private fun findBreadCrumb(): AnalyticsNavigationBreadCrumb = try {
        val navArguments: DownloadedPlaylistsArgs by navArgs()
        // Resolves the injected navigator before the arguments are read
        navigator
        Json { ignoreUnknownKeys = true }
            .decodeFromString<AnalyticsNavigationBreadCrumb>(decodeNavArgument(navArguments.analyticsBreadCrumb))
    } catch (e: Exception) {
        AnalyticsNavigationBreadCrumb.empty()
    }
}
