/*
 * Shows the user's list of playlists with a search field, a create-playlist flow and keyboard
 * handling. The fragment owns two subjects, one for create-playlist actions and one for dismiss
 * events. It hands them to the create-playlist delegate registered at construction and, on bind,
 * to the view model, so both sides share them. Each bind decodes the analytics breadcrumb from the
 * navigation arguments, stamps this screen on it and obtains the view model with positional Koin
 * parameters. The list, scroll, context-menu, lifecycle, text-field, back and keyboard plugins are
 * added on the first bind only, detected by the binding field still being uninitialised.
 */
package music.my_music_ui.my_playlists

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
import app.createplaylist.CreatePlaylistActionSubject
import app.createplaylist.DismissEventSubject
import app.playlist.ui3.SearchBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import music.content_ui.edit_playlist.PlaylistFactory
import ui.edittext.EditTextProvider
import ui.edittext.TextFieldPresenter
import nl.dortazo.TitleFadeFragment
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver as ViewModelLifecycleObserver
import ui.contentlist.ContentListPlugin as ListPresenter
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.atomic_ui.EditTextClearButton
import app.playlist.ui.BackPressedAction
import app.playlist.ui.MyMusicPlaylistsFragmentArgs
import app.playlist.ui.MyPlaylistsViewModel
import app.playlist.ui.SortOptionsSheetAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import playlist.navigation.PlaylistPageSourceFactoryImpl
import app.playlist.ui2.CreatePlaylistFragmentDelegate
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import strings.StringResolver
import app.analytics.ExternalSource
import j9.MiscUtils

class MyMusicPlaylistsFragment : PluginFragment(),
    BindingCallback<ViewDataBinding>, RecyclerViewProvider, EditTextProvider {

    private val stringResolver by inject<StringResolver>()
    private val contextOptionClickedSupplier by inject<ContextOptionClickedSupplier>()
    private val keyboardVisibilityStateObserver by inject<KeyboardVisibilityStateObserver>()
    private val contentPreviewSource by inject<ContentPreviewSource>()
    /**
     * Declared above the init block, and Kotlin runs initializers in source order, so this is
     * already set when init passes it to the delegate.
     */
    val createPlaylistActionSubject = CreatePlaylistActionSubject()
    /**
     * Wrapped by the page-source factory in init and also given to the view model, so both work on
     * this single instance.
     */
    val dismissEventSubject = DismissEventSubject()

    init {
        val deepLinkProvider by inject<DeepLinkProvider>()
        // Lazy delegate; PlaylistFactory is resolved only if read, and nothing in the init block
        // reads it.
        val playlistFactory by inject<PlaylistFactory>()

        // Registers the binding, deep-link, create-playlist and title-fade plugins at
        // construction, before onBound can run.
        PluginHost.register(
            this,
            FragmentDataBinding(
                fragment = this,
                layoutId = R.layout.my_music_playlists_fragment,
                callback = this,
                true
            ),
            DeepLinkPresenter(deepLinkProvider),
            CreatePlaylistFragmentDelegate(
                fragment = this,
                observeUseCase = PlaylistPageSourceFactoryImpl(
                    dismissEventSubject
                ),
                createPlaylistResponsePublisher = createPlaylistActionSubject
            ),
            TitleFadeFragment()
        )
    }

    lateinit var viewModel: MyPlaylistsViewModel
    /**
     * Assigned last in onBound; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchBinding

    override fun getRecyclerView(): RecyclerView {
        return binding.resultsList
    }

    override val clearButton: EditTextClearButton
        get() = binding.inputField

    override fun onBound(binding: ViewDataBinding) {
        // Smart-casts the binding for the rest of the method; another binding type throws
        // ClassCastException.
        binding as SearchBinding

        // region my-playlists
        // resolves the injected source ahead of reading the arguments
        contentPreviewSource
        val myMusicPlaylistsFragmentArgs = navArgs<MyMusicPlaylistsFragmentArgs>().value
        // Unknown keys are ignored so extra breadcrumb fields do not break decoding.
        val crumbJson = Json { ignoreUnknownKeys = true }
        // The argument is Base64-decoded and then parsed as JSON; malformed input throws during
        // the bind.
        val analyticsNavigationBreadCrumb =
            crumbJson.decodeFromString<AnalyticsNavigationBreadCrumb>(
                MiscUtils.decodeUrlBase64(myMusicPlaylistsFragmentArgs.analyticsBreadCrumb)
            )

        // No id is passed because this screen lists all playlists; the title comes from a string
        // resource so it follows the device language.
        analyticsNavigationBreadCrumb.updateView(
            viewType = ExternalSource.MY_PLAYLISTS,
            viewTitle = stringResolver.getString(R.string.MyMusicPlaylistsTitle),
            viewId = null
        )
        // endregion

        // region view model
        val backPressedAction = BackPressedAction(this)
        // Both actions wrap this fragment and travel to the view model as positional parameters
        // below.
        val sortOptionsSheetAction = SortOptionsSheetAction(this)
        // Parameters are positional, so this order must match what the view model's definition
        // expects (app/di19's SearchViewModelFactory).
        val parametersDefinition: ParametersDefinition = {
            parametersOf(
                createPlaylistActionSubject,
                dismissEventSubject,
                analyticsNavigationBreadCrumb,
                backPressedAction,
                sortOptionsSheetAction
            )
        }

        // Unlike the detail page, this lookup has no isInitialized guard and runs on every bind;
        // because the owner is this fragment, Koin returns the instance already in its
        // ViewModelStore, and the parameters are only used when it is first created.
        viewModel = viewModel<MyPlaylistsViewModel>(
            ownerProducer = { this },
            parameters = parametersDefinition
        ).value

        // Reattached on every bind so a rebound layout shows the current view model's state.
        binding.viewModel = viewModel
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
            ListPresenter(viewModel, R.id.recyclerView),
            ViewModelLifecycleObserver(viewModel),
            TextFieldPresenter(this),
            FragmentBackHandler(this, viewModel),
            KeyboardVisibilityPresenter(keyboardVisibilityStateObserver, this)
        )

        // endregion

        this.binding = binding
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
