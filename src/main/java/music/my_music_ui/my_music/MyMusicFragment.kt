/*
 * Drives the My Music page through plugins attached to the fragment. At construction it adds data
 * binding, deep link handling and a page lifecycle observer built from a Koin-provided
 * ContentBuilder. When the layout is bound, the first call builds a MY_MUSIC analytics breadcrumb,
 * creates the page view model from it and adds the presenters that need that view model. Every
 * call then assigns the view model to the current binding.
 */
package music.my_music_ui.my_music

import androidx.databinding.ViewDataBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import favorites.ContentBuilder
import app.calveza.ContextOptionClickedSupplier
import app.contentitem.click.ContentClickHandler as ContentItemClickPresenter
import music.context_menu.ContextMenuPresenter
import databinding.MyMusicFragmentBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import app.mymusic.nav.MyMusicPageViewModel
import app.mymusic.nav.PageLifecycleObserver
import lifecycle.LifecycleObserver
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagestate.PageStateRepository
import app.plugins.PluginFragment
import app.contentitem.usecase.ObserveContentItemClickUseCase as ScreenAnalytics
import app.analytics.ExternalSource
import app.pelmetix.IxnoFenLifecycle

class MyMusicFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

    lateinit var viewModel: MyMusicPageViewModel

    private val analytics: ScreenAnalytics by inject()

    private val tracking: PageStateRepository by inject()

    private val follow: ContextOptionClickedSupplier by inject()

    init {
        val deepLink: DeepLinkProvider by inject()
        // get resolves the ContentBuilder immediately during construction, unlike the inject
        // delegates, which resolve on first use.
        addPlugins(FragmentDataBinding(this, R.layout.my_music_fragment, this, true),
            DeepLinkPresenter(deepLink),
            PageLifecycleObserver(get<ContentBuilder>()))
    }

    override fun onBound(viewDataBinding: ViewDataBinding) {
        val binding = viewDataBinding as MyMusicFragmentBinding
        // One check guards both view model creation and plugin registration, so both happen only
        // on the first bind.
        if (!::viewModel.isInitialized) {
            val breadCrumb = AnalyticsNavigationBreadCrumb.ofViewType(
                ExternalSource.MY_MUSIC,
                context?.getString(R.string.analytics_MyMusic) ?: "",
                RootParentType.MY_MUSIC)
            viewModel = viewModel<MyMusicPageViewModel> { parametersOf(breadCrumb) }.value
            addPlugins(LifecycleObserver(viewModel),
                IxnoFenLifecycle(tracking, viewModel),
                ContentItemClickPresenter(analytics, viewModel),
                ContextMenuPresenter(follow, viewModel))
        }
        // Assigned on every call so that a newly inflated binding still receives the existing view
        // model.
        binding.viewModel = viewModel
    }
}
