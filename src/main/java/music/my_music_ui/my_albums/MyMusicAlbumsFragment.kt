/*
 * Hosts a list screen with a search text field, built from plugins attached to a PluginFragment.
 * The FragmentDataBinding plugin inflates the layout and hands the binding to onBound. onBound
 * reads the navigation arguments, decodes the analytics breadcrumb, creates the MyAlbumsViewModel
 * once and binds it. Plugins that need the view model are added only on that first bind, and the
 * rest are registered at construction.
 */
package music.my_music_ui.my_albums

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import com.e247.telmore.R
import app.di.KoinScopeResolver
import app.calveza.ContextOptionClickedSupplier
import kotlinx.serialization.decodeFromString
import lifecycle.LifecycleObserver
import j9.MiscUtils
import java.lang.reflect.Method
import app.playlist.ui3.SearchBindingBase
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.atomic_ui.EditTextClearButton
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import app.analytics.ExternalSource
import ui.edittext.ContentClickObserver
import ui.edittext.EditTextFocusController
import ui.edittext.EditTextProvider
import ui.edittext.RecyclerViewProvider
import ui.edittext.TextFieldPresenter
import my_albums.ArgumentsBundleProvider
import my_albums.FragmentProvider
import my_albums.JsonConfigurator
import my_albums.MyAlbumsViewModel
import my_albums.MyMusicAlbumsFragmentArgs
import my_albums.SortSheetOpener
import my_albums.ViewModelCreator
import my_albums.ViewModelLazyProvider
import app.util.functions.NavArgsCache
import app.contentitem.click.ContentClickHandler as ContentItemClickPlugin
import app.resources.StringResolver
import app.backnav.FragmentBackHandler
import clicks.ObserveClickUseCase
import app.contentpreview.TransitionListener as ContentPreviewNavigator
import music.context_menu.ContextMenuPresenter
import app.plugins.PluginFragment
import app.plugins.PluginHostDispatch
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding

/**
 * Supplies binding.list and binding.clearInput through the provider interfaces, and passes itself
 * to the edit-text and keyboard plugins added in onBound.
 */
class MyMusicAlbumsFragment : PluginFragment(),
    BindingCallback<ViewDataBinding>, RecyclerViewProvider, EditTextProvider {

    /**
     * Each dependency is fetched from this fragment's Koin scope on first read, with no qualifier
     * or parameters. SYNCHRONIZED lets only one thread run the lookup.
     */
    private val scopeLazy: ObserveClickUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.getScope(this).get(null, ObserveClickUseCase::class, null)
    }

    private val musicPlayerLazy: ContextOptionClickedSupplier by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.getScope(this).get(null, ContextOptionClickedSupplier::class, null)
    }

    private val deepLinkProviderLazy: DeepLinkProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.getScope(this).get(null, DeepLinkProvider::class, null)
    }

    private val navigatorLazy: ContentPreviewNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.getScope(this).get(null, ContentPreviewNavigator::class, null)
    }

    private val resourceProviderLazy: StringResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.getScope(this).get(null, StringResolver::class, null)
    }

    private val searchHandlerLazy: KeyboardVisibilityStateObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.getScope(this).get(null, KeyboardVisibilityStateObserver::class, null)
    }

    /**
     * Runs during construction, before any binding exists. FragmentDataBinding gets this fragment
     * as its BindingCallback for R.layout.my_music_albums_fragment.
     */
    init {
        PluginHostDispatch.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.my_music_albums_fragment, this, true),
            DeepLinkPresenter(deepLinkProviderLazy),
            TitleFadeFragment()
        )
    }

    /**
     * Set only in onBound, so reading recyclerView or clearButton earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchBindingBase
    override val recyclerView: RecyclerView get() = binding.list
    override val clearButton: EditTextClearButton get() = binding.clearInput

    lateinit var viewModel: MyAlbumsViewModel

    /**
     * Every call redoes the binding, arguments and breadcrumb. The view model and the late plugins
     * are created only while viewModel is still uninitialized.
     */
    override fun onBound(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as SearchBindingBase

        // Navigation arguments are read through the cached reflective fromBundle method.
        val argsClass = MyMusicAlbumsFragmentArgs::class
        val argumentsProvider = ArgumentsBundleProvider(this)
        // Resolves the navigator; the value itself is not used here.
        navigatorLazy
        val bundle: Bundle = argumentsProvider.invoke()
        val methodMap = NavArgsCache.methodMap
        // NavArgsCache.methodMap keeps one fromBundle Method per args class. The first bind
        // misses, looks the method up by reflection and stores it, and later binds reuse it.
        var method: Method? = methodMap[argsClass]
        if (method == null) {
            method = argsClass.java.getMethod("fromBundle", *NavArgsCache.methodSignature)
            methodMap.put(argsClass, method)
        }
        // fromBundle is static, hence the null receiver.
        val args = method.invoke(null, bundle) as MyMusicAlbumsFragmentArgs

        val jsonConfigurator = JsonConfigurator
        val json = MiscUtils.buildJson(jsonConfigurator)
        // The argument goes through MiscUtils.decodeUrlBase64, and the resulting text is parsed
        // with the configured Json. Text that is not a valid breadcrumb makes decodeFromString
        // throw.
        val encodedBreadCrumb = MiscUtils.decodeUrlBase64(args.analyticsBreadCrumb)
        val breadCrumb = json.decodeFromString<AnalyticsNavigationBreadCrumb>(encodedBreadCrumb)

        val sortDialogProvider = SortSheetOpener(this)
        val breadCrumbName: String = resourceProviderLazy.resolve(R.string.MyMusicAlbumsTitle)
        // The breadcrumb is tagged with the MY_ALBUMS source and the resolved title. Only the
        // first bind's breadcrumb reaches the view model.
        breadCrumb.updateView(ExternalSource.MY_ALBUMS, breadCrumbName, null)

        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            // The lazy is read at once, so it only runs ViewModelLazyProvider, with
            // FragmentProvider as the store producer and ViewModelCreator carrying the breadcrumb
            // and sort opener.
            viewModel = lazy(
                LazyThreadSafetyMode.NONE,
                ViewModelLazyProvider(
                    fragment = this,
                    storeProducer = FragmentProvider(
                        fragment = this
                    ),
                    parametersProducer = ViewModelCreator(
                        breadCrumb = breadCrumb,
                        sortAction = sortDialogProvider,
                    )
                )
            ).value
        }

        // Runs on every bind, so a newly delivered binding gets the existing view model.
        binding.setViewModel(viewModel)

        // The same ObserveClickUseCase instance is passed to both ContentItemClickPlugin and
        // ContentClickObserver.
        val observeClickUseCase = scopeLazy
        // These plugins need the view model, so they are added only after it has been assigned,
        // on the first bind only.
        if (firstBind) addPlugins(
            ContentItemClickPlugin(
                observeContentItemClickUseCase = observeClickUseCase,
                navigator = viewModel
            ),
            ContextMenuPresenter(musicPlayerLazy, viewModel),
            LifecycleObserver(viewModel),
            EditTextFocusController(this),
            ContentClickObserver(this, observeClickUseCase),
            TextFieldPresenter(this),
            FragmentBackHandler(this, viewModel),
            KeyboardVisibilityPresenter(searchHandlerLazy, this)
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
