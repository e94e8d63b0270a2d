/*
 * Shows the detail page of one of the user's playlists, built from plugins registered when the
 * fragment is constructed. The data-binding plugin hands the bound layout to onBound. Each bind
 * decodes the playlist parameters from the navigation argument and records this view on their
 * analytics breadcrumb. It then gets the view model, created once through Koin, and points it and
 * the binding at each other. The list, scroll, context-menu, back, lifecycle and text-field
 * plugins are added on the first bind only. The binding field is assigned last, so whether it is
 * initialised shows whether that first bind has happened.
 */
package music.my_music_ui.my_playlist_details

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.backnav.FragmentBackHandler
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener as ContentPreviewSource
import music.context_menu.ContextMenuPresenter
import app.playlist.ui3.SearchResultsBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import ui.edittext.ContentClickObserver
import ui.edittext.EditTextProvider
import ui.edittext.TextFieldPresenter
import nl.dortazo.TitleFadeFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver as ViewModelLifecycleObserver
import music.atomic_ui.EditTextClearButton
import music.content_ui.use_case.NavigateToMyPlaylistPageParameters
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import playlist.detail.ActionSink
import playlist.detail.MyMusicPlaylistDetailArgs
import playlist.detail.MyPlaylistDetailViewModel
import playlistmenu.PlaylistMenuProvider
import app.plugins.PluginFragment
import app.plugins.PluginHost
import ui.contentlist.ContentListPlugin as RecyclerPresenter
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import sortsheet.SortBottomSheetFragment
import sortsheet.SortViewModel
import app.analytics.ExternalSource
import j9.MiscUtils

class MyMusicPlaylistDetailFragment : PluginFragment(),
    BindingCallback<ViewDataBinding>, RecyclerViewProvider, EditTextProvider,
    ActionSink {

    /**
     * Registration runs during construction, so the binding, title and deep-link plugins exist
     * before any lifecycle callback.
     */
    init {
        // Lazy delegate: the provider is resolved from Koin only when it is first read.
        val deepLinkProvider by inject<DeepLinkProvider>()

        PluginHost.register(
            this,
            FragmentDataBinding(
                fragment = this,
                layoutId = R.layout.my_music_playlist_detail_fragment,
                callback = this,
                true
            ),
            TitleFadeFragment(),
            DeepLinkPresenter(deepLinkProvider)
        )
    }

    /**
     * Set on the first bind and kept afterwards, so a rebind reuses the same instance and its
     * parameters.
     */
    lateinit var viewModel: MyPlaylistDetailViewModel
    /**
     * Assigned at the end of onBound, so getRecyclerView and clearButton throw
     * UninitializedPropertyAccessException if called before the first bind.
     */
    lateinit var binding: SearchResultsBinding
    private val playlistMenuProvider by inject<PlaylistMenuProvider>()
    private val contentPreviewSource by inject<ContentPreviewSource>()
    private val contextOptionClickedSupplier by inject<ContextOptionClickedSupplier>()

    override fun getRecyclerView(): RecyclerView {
        return binding.resultsList
    }

    override val clearButton: EditTextClearButton
        get() = binding.inputField

    /**
     * Reached through ActionSink once the view model's actionSink points at this fragment; the
     * sheet is shown on the parent fragment manager.
     */
    override fun showSortOptions(viewModel: SortViewModel) {
        SortBottomSheetFragment.newInstance(viewModel)
            .show(parentFragmentManager, "SortBottomSheetFragment")
    }

    override fun onBound(binding: ViewDataBinding) {
        // Smart-casts the rest of the method; a layout producing any other binding type throws
        // ClassCastException here.
        binding as SearchResultsBinding

        // region my-playlist
        // resolves the injected source ahead of reading the arguments
        contentPreviewSource
        val myMusicPlaylistDetailArgs = navArgs<MyMusicPlaylistDetailArgs>().value
        // Unknown keys are ignored so extra fields in the payload do not make decoding fail.
        val parameterJson = Json { ignoreUnknownKeys = true }
        // The argument string is Base64-decoded first and the result parsed as JSON; malformed
        // input throws and aborts the bind.
        val navigateToMyPlaylistPageParameters =
            parameterJson.decodeFromString<NavigateToMyPlaylistPageParameters>(
                MiscUtils.decodeUrlBase64(myMusicPlaylistDetailArgs.contentPreviewSource)
            )
        val playlistPreview = navigateToMyPlaylistPageParameters.favoritePlaylistPreview
        // Runs on every bind, so the breadcrumb is refreshed with this playlist's title and id
        // each time the layout is bound.
        navigateToMyPlaylistPageParameters.analyticsNavigationBreadCrumb.updateView(
            viewType = ExternalSource.PLAYLIST,
            viewTitle = playlistPreview.contentLink.title,
            viewId = playlistPreview.contentLink.id
        )

        // endregion

        // region view model

        if (!::viewModel.isInitialized) {
            // Evaluated by Koin only when it actually creates the view model; the values must be
            // in the order its definition expects.
            val parametersDefinition: ParametersDefinition = {
                parametersOf(
                    playlistPreview,
                    navigateToMyPlaylistPageParameters.analyticsNavigationBreadCrumb
                )
            }

            // The owner is this fragment, so the view model lives in this fragment's
            // ViewModelStore rather than the activity's.
            viewModel = viewModel<MyPlaylistDetailViewModel>(
                ownerProducer = { this },
                parameters = parametersDefinition
            ).value
        }

        binding.viewModel = viewModel

        // Reassigned on every bind so callbacks such as showSortOptions reach this fragment
        // instance.
        viewModel.actionSink = this
        // endregion

        // region setup plugins
        // Plugins are added on the first bind only; later binds reuse them.
        if (!::binding.isInitialized) addPlugins(
            ContextMenuPresenter(
                contextOptionClickedSupplier,
                contextMenuClickActionProvider = viewModel
            ),
            InfiniteScrollDelegate(
                recyclerViewProvider = this,
                viewModel = viewModel
            ),
            RecyclerPresenter(viewModel, R.id.recyclerView),
            ViewModelLifecycleObserver(viewModel),
            FragmentBackHandler(this, viewModel),
            ContentClickObserver(this, playlistMenuProvider),
            TextFieldPresenter(this)
        )
        // endregion

        this.binding = binding
    }
}
