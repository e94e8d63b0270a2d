/*
 * Shows the user's tracks in a list with a search field, built from plugins rather than overridden
 * lifecycle methods. The init block registers the layout binding, disposal on destroy, title
 * fading and deep-link handling. When the layout is bound, onBound stores the binding and decodes
 * the analytics breadcrumb from the navigation arguments. On the first bind only, it creates the
 * view model from that breadcrumb and a sort launcher. It then gives the view model to the binding
 * and registers the plugins that need both of them.
 */
package music.my_music_ui.my_tracks

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.calveza.ContextOptionClickedSupplier
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import databinding.MyMusicTracksFragmentBinding
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.contentpreview.TransitionListener as ContentPreviewViewModel
import app.backnav.FragmentBackHandler
import app.ui.binding3.BindingCallback
import app.ui.binding3.DisposeOnDestroyObserver
import app.ui.binding3.FragmentDataBinding
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver as ViewModelLifecycleObserver
import mytracks.ui.MyTracksFragmentArgs
import mytracks.ui.MyTracksViewModel
import mytracks.ui.SortBottomSheetLauncher
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.atomic_ui.EditTextClearButton
import music.context_menu.ContextMenuPresenter
import nl.dortazo.TitleFadeFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.analytics.ExternalSource
import strings.StringResolver
import ui.edittext.ContentClickObserver
import ui.edittext.EditTextFocusController
import ui.edittext.EditTextProvider
import ui.edittext.RecyclerViewProvider
import ui.edittext.TextFieldPresenter
import app.contentitem.usecase.ObserveContentItemClickUseCase as ObserveClickUseCase
import j9.MiscUtils
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MyTracksFragment : PluginFragment(), BindingCallback<ViewDataBinding>, RecyclerViewProvider, EditTextProvider {
    lateinit var binding: MyMusicTracksFragmentBinding
    private val collectionLoader by inject<ContextOptionClickedSupplier>()
    private val tracksViewModel by inject<ContentPreviewViewModel>()
    private val sessionManager by inject<ObserveClickUseCase>()
    private val stringResolver by inject<StringResolver>()
    private val dialogFactory by inject<KeyboardVisibilityStateObserver>()
    private val deepLinkProvider by inject<DeepLinkProvider>()

    /**
     * Both getters read the lateinit binding, so any call before onBound throws
     * UninitializedPropertyAccessException.
     */
    override val recyclerView: RecyclerView get() = binding.recyclerView
    override val clearButton: EditTextClearButton get() = binding.searchField

    init {
        // Koin's inject is lazy, so reading deepLinkProvider here resolves it while the fragment
        // is being constructed.
        val deepLinkPresenter = DeepLinkPresenter(deepLinkProvider)
        val disposables = CompositeDisposable()
        PluginHost.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.my_music_tracks_fragment, this, true),
            DisposeOnDestroyObserver(disposables),
            TitleFadeFragment(),
            deepLinkPresenter,
        )
    }

    lateinit var viewModel: MyTracksViewModel

    override fun onBound(binding: ViewDataBinding) {
        this.binding = binding as MyMusicTracksFragmentBinding
        // navArgs is lazy, so the arguments are read only when data is first used on the
        // breadcrumb line.
        val data by navArgs<MyTracksFragmentArgs>()
        // The injected preview view model is resolved before the arguments are read
        tracksViewModel
        // ignoreUnknownKeys lets the JSON carry fields the breadcrumb class does not declare, but
        // missing required fields or malformed JSON still throw.
        val json = Json { ignoreUnknownKeys = true }
        // The argument is Base64-decoded first and then parsed, and a failure in either step
        // throws out of onBound.
        val breadCrumb = json.decodeFromString<AnalyticsNavigationBreadCrumb>(MiscUtils.decodeUrlBase64(data.analyticsBreadCrumb))
        val sorter = SortBottomSheetLauncher(this)
        breadCrumb.updateView(
            ExternalSource.MY_TRACKS,
            stringResolver.resolve(R.string.MyMusicTracksTitle),
            null
        )
        // This is true only on the first bind; later binds reuse the view model and skip adding
        // plugins, so none are registered twice.
        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            // Calling .value resolves the lazy delegate at once, so the breadcrumb and sorter
            // parameters are used only when the view model is first created.
            viewModel = koinViewModel<MyTracksViewModel> { parametersOf(breadCrumb, sorter) }.value
        }

        this.binding.executePendingBindings()
        // This runs on every bind, so a newly bound layout still receives the view model kept from
        // the first bind.
        this.binding.viewModel = viewModel

        // These plugins need both binding and viewModel, so they are added only after both are
        // set, on the first bind only.
        if (firstBind) addPlugins(
            ContextMenuPresenter(collectionLoader, viewModel),
            EditTextFocusController(this),
            ContentClickObserver(this, sessionManager),
            TextFieldPresenter(this),
            FragmentBackHandler(this, viewModel),
            KeyboardVisibilityPresenter(dialogFactory, this),
            ViewModelLifecycleObserver(viewModel),
        )
    }
}
