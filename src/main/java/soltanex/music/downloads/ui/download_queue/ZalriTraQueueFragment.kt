/*
 * Shows the download queue screen. At construction it registers its plugins: a data binding for
 * the queue layout (which calls onBound back on this fragment), a title fade and a pop-back-stack
 * delegate. On each bind it decodes the analytics breadcrumb from the navigation arguments and
 * relabels it for the download queue. It then creates the view model once with that breadcrumb,
 * attaches it as a lifecycle observer and sets it on the binding.
 */
package soltanex.music.downloads.ui.download_queue

import app.analytics.ExternalSource
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import navigation.NavigationViewModel as DownloadQueueViewModel
import zalritra.ZalriTraFragmentArgs as MyMusicDownloadsQueueFragmentArgs
import downloadsbinding.ZalriTraQueueFragmentBinding
import app.plugins.PluginFragment
import app.plugins.PluginHost
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver as LifecycleObserverPlugin
import music.analytics.model.AnalyticsNavigationBreadCrumb
import util.decodeNavArgument
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as lazyViewModel
import org.koin.core.parameter.parametersOf
import navigation.popcount.PopBackStackFragmentDelegate
import navigation.popcount.PopCountProvider as PopBackStackHandler
import app.resources.StringResolver
import nl.dortazo.TitleFadeFragment
import app.contentpreview.TransitionListener as NavigationTracker

/**
 * This screen will show all the download entities
 * */
class ZalriTraQueueFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

    private val downloadTracker by inject<NavigationTracker>()
    private val resourceProvider by inject<StringResolver>()

    /**
     * Set on the first bind and kept across later binds, so a recreated view reuses the same view
     * model.
     */
    lateinit var viewModel : DownloadQueueViewModel

    /**
     * Registration happens in the constructor, so the plugins exist before any lifecycle callback
     * reaches the fragment.
     */
    init {
        PluginHost.register(
            this,
            FragmentDataBinding<ViewDataBinding>(
                this,
                R.layout.my_music_downloads_queue_fragment,
                this@ZalriTraQueueFragment,
                true
            ),
            TitleFadeFragment(),
            PopBackStackFragmentDelegate(get<PopBackStackHandler>())
        )
    }

    override fun onBound(binding: ViewDataBinding) {
        // This smart cast lets setViewModel be called below, and it throws if the layout produced
        // a different binding type.
        binding as ZalriTraQueueFragmentBinding
        val args by navArgs<MyMusicDownloadsQueueFragmentArgs>()

        // the injected tracker is resolved before the arguments are read
        downloadTracker
        val encodedBreadCrumb = args.analyticsBreadCrumb
        // With ignoreUnknownKeys, extra fields in the encoded breadcrumb are skipped instead of
        // failing the decode, but malformed JSON still throws.
        val json = Json { ignoreUnknownKeys = true }
        val breadCrumb = json.decodeFromString<AnalyticsNavigationBreadCrumb>(decodeNavArgument(encodedBreadCrumb))
        // Stamps the breadcrumb with the download queue source and the localized queue title
        // before the view model receives it.
        breadCrumb.updateView(
            ExternalSource.DOWNLOAD_QUEUE,
            resourceProvider.getString(R.string.MyMusicDownloadQueueTitle),
            null
        )

        // Only the first bind builds the view model, so the breadcrumb decoded on later binds is
        // not passed to the view model.
        if(!::viewModel.isInitialized){
            val model: DownloadQueueViewModel by lazyViewModel { parametersOf(breadCrumb) }
            viewModel = model
        }

        addPlugin(LifecycleObserverPlugin(viewModel))
        binding.setViewModel(viewModel)
    }

}
