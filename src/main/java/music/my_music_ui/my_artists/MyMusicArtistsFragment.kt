/*
 * Drives the My Artists screen by attaching plugins to the fragment rather than overriding
 * lifecycle methods. The data-binding plugin added at construction inflates the layout and calls
 * back into onBound with the binding. onBound decodes the analytics breadcrumb from the navigation
 * arguments, creates the view model once from it and a sort sheet provider, and binds it. Only
 * then are the presenters that need the view model added, behind a flag so that a rebind does not
 * add them twice.
 */
package music.my_music_ui.my_artists

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import artists.MyArtistsViewModel
import artists.MyMusicArtistsFragmentArgs
import artists.SortSheetProvider
import app.backnav.FragmentBackHandler as BackPresenter
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.contentitem.click.ContentClickHandler as ContentItemClickPresenter
import app.contentpreview.TransitionListener
import music.context_menu.ContextMenuPresenter
import databinding.MyMusicArtistsFragmentBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import ui.edittext.EditTextProvider
import ui.edittext.RecyclerViewProvider
import ui.edittext.TextFieldPresenter
import nl.dortazo.TitleFadeFragment as TitleFadePresenter
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.atomic_ui.EditTextClearButton
import lifecycle.LifecycleObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import resources.StringResolver
import app.contentitem.usecase.ObserveContentItemClickUseCase as ScreenAnalytics
import app.analytics.ExternalSource
import util.decodeNavArgument

/**
 * Presenter plugins read the list and search field through the provider properties. Those
 * properties resolve through the lateinit binding, so they are only usable after onBound has run.
 */
class MyMusicArtistsFragment : PluginFragment(), BindingCallback<ViewDataBinding>, RecyclerViewProvider,
    EditTextProvider {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // ViewModels
    lateinit var viewModel: MyArtistsViewModel

    // Views
    private lateinit var binding: MyMusicArtistsFragmentBinding
    /**
     * Reading this before onBound throws UninitializedPropertyAccessException, because binding is
     * not yet assigned.
     */
    override val recyclerView: RecyclerView
        get() = binding.recyclerView
    override val clearButton: EditTextClearButton
        get() = binding.searchField

    /**
     * Set on the first registerObserver call and never reset, so the presenter plugins are added
     * at most once per fragment instance.
     */
    private var observersRegistered = false

    private val analytics: ScreenAnalytics by inject()

    private val follow: ContextOptionClickedSupplier by inject()

    private val transitionListener: TransitionListener by inject()

    private val strings: StringResolver by inject()

    private val keyboardObserver: KeyboardVisibilityStateObserver by inject()

    /**
     * These plugins are added at construction, so they exist before any lifecycle callback.
     * Passing this as the callback is what makes FragmentDataBinding call onBound.
     */
    init {
        val deepLink: DeepLinkProvider by inject()
        addPlugins(
            FragmentDataBinding(this, R.layout.my_music_artists_fragment, this, true),
            DeepLinkPresenter(deepLink),
            TitleFadePresenter()
        )
    }

    override fun onBound(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as MyMusicArtistsFragmentBinding
        val args: MyMusicArtistsFragmentArgs by navArgs()
        // Resolves the injected listener before the arguments are read.
        transitionListener
        val encodedBreadCrumb = args.analyticsBreadCrumb
        // decodeNavArgument turns the navigation string into JSON text first. ignoreUnknownKeys
        // lets extra fields in that text be skipped instead of failing the decode.
        val variant = Json { ignoreUnknownKeys = true }
            .decodeFromString<AnalyticsNavigationBreadCrumb>(decodeNavArgument(encodedBreadCrumb))
        val sortSheetProvider = SortSheetProvider(this)

        // Runs before the breadcrumb is handed to the view model, with the localized screen title
        // and MY_ARTISTS as the source.
        variant.updateView(ExternalSource.MY_ARTISTS, strings.getString(R.string.MyMusicArtistTitle), null)
        // On a rebind the existing view model is kept. The freshly decoded breadcrumb and new sort
        // sheet provider are then not passed to it.
        if (!::viewModel.isInitialized) {
            viewModel = viewModel<MyArtistsViewModel> { parametersOf(variant, sortSheetProvider) }.value
        }
        binding.viewModel = viewModel
        // Must follow the view model assignment, because every presenter registered there takes
        // the view model.
        registerObserver()
    }

    private fun registerObserver() {
        if (observersRegistered) return
        observersRegistered = true

        addPlugins(
            ContentItemClickPresenter(analytics, viewModel),
            ContextMenuPresenter(follow, viewModel),
            LifecycleObserver(viewModel),
            TextFieldPresenter(this),
            BackPresenter(this, viewModel),
            KeyboardVisibilityPresenter(keyboardObserver, this)
        )
    }


}
