/*
 * Shows the notification feed as Compose content. On each view creation it decodes an
 * OpenNotificationFeedRequest from the navigation arguments, creates the Koin view model with the
 * request's analytics breadcrumb on the first pass only, and registers a context-menu plugin bound
 * to that view model. The deep-link plugin is added at construction.
 */
package music.notification_feed_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener as ContentPreviewService
import music.context_menu.ContextMenuPresenter
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.feed.args.NotificationFeedFragmentArgs
import feedargs.NotificationFeedJsonConfig
import app.notifications.feed.NotificationScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.notification_feed_ui.model.OpenNotificationFeedRequest
import util.decodeNavArgument as decodeArgument
import app.notifications.feed2.NotificationsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.ui.typography.TextStyles

@OptIn(KoinInternalApi::class)
class NotificationFeedFragment : PluginFragment() {

    /**
     * Set on the first onCreateView and kept across view recreations, so later requests do not
     * replace it.
     */
    lateinit var viewModel: NotificationsViewModel

    /**
     * Both lookups are deferred until first use in onCreateView, where the fragment's Koin scope
     * is available.
     */
    private val lazyService = lazy {
        getKoinScope().get<ContentPreviewService>()
    }

    private val lazyDependency = lazy {
        getKoinScope().get<ContextOptionClickedSupplier>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val contentPreviewService = lazyService.value
        val args by navArgs<NotificationFeedFragmentArgs>()
        val json = Json(builderAction = NotificationFeedJsonConfig)
        // The raw argument string is decoded first, then parsed with the feed's JSON
        // configuration.
        val request = json.decodeFromString<OpenNotificationFeedRequest>(decodeArgument(args.request))

        // Guards against creating a second view model and adding a duplicate context-menu plugin
        // when the view is recreated.
        if (!::viewModel.isInitialized) {
            val lazyViewModel = lazy(LazyThreadSafetyMode.NONE) {
                getViewModel<NotificationsViewModel>(
                    parameters = {
                        parametersOf(request.analyticsNavigationBreadCrumb)
                    },
                )
            }
            // A refresh from the view model is handled by triggering back navigation on the host
            // activity, and does nothing if the fragment is detached.
            lazyViewModel.value.onRefresh = {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            viewModel = lazyViewModel.value
            addPlugin(
                ContextMenuPresenter(
                    lazyDependency.value,
                    lazyViewModel.value,
                )
            )
        }

        // Text styles are fetched from the Koin scope each time the content is composed.
        return ComposeView(requireContext()).apply {
            setContent {
                NotificationScreen.Content(
                    viewModel = viewModel,
                    textStyles = getKoinScope().get<TextStyles>(),
                )
            }
        }
    }

    init {
        // The provider is resolved immediately through .value, so the lazy wrapper only defers
        // nothing beyond this line.
        val resolver = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get<DeepLinkProvider>()
        }
        addPlugins(DeepLinkPresenter(resolver.value))
    }
}
