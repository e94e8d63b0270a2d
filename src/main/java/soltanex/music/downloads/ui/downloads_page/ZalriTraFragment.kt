/*
 * Shows the downloads list screen. At construction it registers a data binding for the downloads
 * layout, a title fade and a deep link presenter. On each bind it chooses an analytics breadcrumb
 * based on the offline mode setting, then creates the view model only on the first bind. It then
 * binds the view model and configures the recycler view. The page-state, context menu and
 * lifecycle plugins are added only on that first bind, so rebinding after view recreation reuses
 * them instead of adding them again.
 */
package soltanex.music.downloads.ui.downloads_page

import app.analytics.ExternalSource
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import music.context_menu.ContextMenuPresenter
import app.calveza.ContextOptionClickedSupplier
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import zalritra.ZalriTraViewModel as DownloadsViewModel
import zalritra.ZalriTraFragmentArgs
import databinding.ListScreenBinding as ZalriTraFragmentBinding
import app.plugins.PluginFragment
import app.plugins.PluginHost
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver as LifecycleObserverPlugin
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import music.settings_api.data.SettingsConstant
import util.decodeNavArgument
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as lazyViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import pagestate.PageStateRepository
import app.settings.usecase.SettingValueSource
import app.pelmetix.IxnoFenLifecycle
import nl.dortazo.TitleFadeFragment
import app.contentpreview.TransitionListener as NavigationTracker

class ZalriTraFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

    private val pageStateRepository :  PageStateRepository by inject()
    private val contextOptionClickedSupplier :  ContextOptionClickedSupplier by inject()
    private val offlineTrackerProvider : NavigationTracker by inject()
    /**
     * Resolved through the Java Koin API by raw class, so the generic mode type is not checked at
     * injection time.
     */
    private val settingsManager : SettingValueSource<SettingsConstant.OfflineMode.Mode> by KoinJavaComponent.inject(SettingValueSource::class.java)
    lateinit var viewModel: DownloadsViewModel

    init {
        // This is a local lazy delegate, used only to hand the provider to the deep link
        // presenter.
        val deepLinkProvider : DeepLinkProvider by inject()
        PluginHost.register(
            this,
            FragmentDataBinding<ViewDataBinding>(
                this,
                R.layout.my_music_downloads_fragment,
                this@ZalriTraFragment
            ),
            TitleFadeFragment(),
            DeepLinkPresenter(deepLinkProvider)
        )
    }

    override fun onBound(binding: ViewDataBinding) {
        binding as ZalriTraFragmentBinding
        val args by navArgs<ZalriTraFragmentArgs>()

        // When offline mode is OFF, the breadcrumb is decoded from the navigation argument, with
        // unknown JSON keys ignored. In any other mode a fixed breadcrumb is built and the
        // argument is not read at all.
        val mayBeOfflineCrumb = if(settingsManager.get(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.OFF){
            // the injected tracker is resolved before the arguments are read
            offlineTrackerProvider
            val encodedBreadCrumb = args.analyticsBreadCrumb
            val json = Json { ignoreUnknownKeys = true }
            json.decodeFromString<AnalyticsNavigationBreadCrumb>(decodeNavArgument(encodedBreadCrumb))
        } else{
            // The fixed breadcrumb carries "Downloads", 1 and the MY_MUSIC root type in its
            // positional fields, with the rest null.
            AnalyticsNavigationBreadCrumb(
                null,
                null,
                null,
                "Downloads",
                null,
                1,
                RootParentType.MY_MUSIC,
                null
            )
        }

        // Captured before viewModel is assigned, because the assignment below would make a second
        // isInitialized check read true.
        val firstBind = !::viewModel.isInitialized
        if(firstBind){
           // Only the decoded breadcrumb is relabelled with the localized downloads title, while
           // the fixed offline breadcrumb keeps its own values.
           if(settingsManager.get(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.OFF){
               mayBeOfflineCrumb.updateView(
                   ExternalSource.DOWNLOADS,
                   requireContext().getString(R.string.ZalriTraTitle),
                   null
               )
           }
            val model: DownloadsViewModel by lazyViewModel { parametersOf(mayBeOfflineCrumb) }
            viewModel = model
        }
        // Binding and list setup run on every bind because each view recreation produces a new
        // binding and RecyclerView.
        binding.setViewModel(viewModel)
        prepareList(binding.recyclerView)
        if(firstBind){
            // Each of these plugins takes the view model, so they are added only once, after it
            // exists.
            addPlugins(
                IxnoFenLifecycle(pageStateRepository, viewModel),
                ContextMenuPresenter(contextOptionClickedSupplier, viewModel),
                LifecycleObserverPlugin(viewModel)
            )
        }
    }

    private fun prepareList(list : RecyclerView){
        // Removing the animator makes item inserts, removals and changes appear immediately,
        // without animation.
        list.itemAnimator = null
        // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has items, and
        // nothing happens if no adapter is set yet.
        list.adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

}
