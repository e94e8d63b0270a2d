/*
 * Fragment plugin that navigates to each deep link item arriving from the provider, which reads
 * the shared relay. Each item's uri is parsed and sent as a deep link request to a navigation
 * controller built from the fragment's view. Shared element extras are added when the item carries
 * transition views. A subscribed flag and one disposable container hold the subscription across
 * lifecycle calls. onViewCreated and onStop subscribe only when the flag is false, onStart
 * disposes what is held without touching the flag, and onPause disposes it and resets the flag.
 */
package app.deeplink3

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.plugins.FragmentPlugin
import app.rx.standardErrorConsumer
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import fragmentnavigation.SharedElementNavigator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation.NavigationController
import navigation.NavigationControllerFactory
import androidx.navigation.NavDeepLinkRequest

class DeepLinkPresenter(
    private val deepLinkNavigationUseCaseObserve: DeepLinkProvider,
) : FragmentPlugin {

    /**
     * Lateinit and set only in onViewCreated, so it must be set before any link reaches navigate.
     */
    private lateinit var navigationController: NavigationController

    private val disposables = CompositeDisposable()
    /**
     * Guards against a second subscription to the same relay, which would navigate once per
     * subscription for every link.
     */
    private var subscribed = false

    override fun onStart() {
        // Disposes any held subscription but leaves subscribed as it is, so onStop and
        // onViewCreated will not subscribe again until onPause resets the flag.
        disposables.clear()
    }

    override fun onStop() {
        // Same navigation as in onViewCreated, but subscribed through
        // subscribeObservableOnMainThread.
        if (!subscribed) {
            disposables.add(
                deepLinkNavigationUseCaseObserve.build().subscribeObservableOnMainThread { deeplink ->
                    val uri = Uri.parse(deeplink.uri)
                    // With transition views, each view and its name are copied into an
                    // insertion-ordered map for the navigator's extras. Without them, the elvis
                    // branch navigates with null extras.
                    deeplink.sharedElementTransitionViews?.let { transitionViews ->
                        val sharedElements = LinkedHashMap<View, String>()
                        for ((sharedElement, name) in transitionViews) {
                            sharedElements[sharedElement] = name
                        }
                        val extra = SharedElementNavigator.Extras(sharedElements)
                        navigationController.navigate(NavDeepLinkRequest(uri, null, null), extra)
                    } ?: navigationController.navigate(NavDeepLinkRequest(uri, null, null), null)
                },
            )
            // Set after adding, so a later onStop or onViewCreated skips subscribing until onPause
            // clears the flag.
            subscribed = true
        }
    }

    override fun onDestroyView() = Unit
    override fun onActivityCreated() = Unit
    override fun attach() = Unit
    override fun onCreate(savedInstanceState: Bundle?) = Unit
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from this view before subscribing, so navigate already has a controller when the
        // first link arrives.
        navigationController = NavigationControllerFactory.create(view)
        if (!subscribed) {
            // Subscribed here, on the main thread: the page's first link (the settings screen's entry, which its other
            // plugin sends as its view is made) comes right after, and the relay keeps nothing for a subscription still
            // on its way on an io thread.
            disposables.add(
                deepLinkNavigationUseCaseObserve.build().observeOn(AndroidSchedulers.mainThread()).subscribe({ deeplink ->
                    val uri = Uri.parse(deeplink.uri)
                    deeplink.sharedElementTransitionViews?.let { transitionViews ->
                        val sharedElements = LinkedHashMap<View, String>()
                        for ((sharedElement, name) in transitionViews) {
                            sharedElements[sharedElement] = name
                        }
                        val extra = SharedElementNavigator.Extras(sharedElements)
                        navigationController.navigate(NavDeepLinkRequest(uri, null, null), extra)
                    } ?: navigationController.navigate(NavDeepLinkRequest(uri, null, null), null)
                }, ::standardErrorConsumer),
            )
            subscribed = true
        }
    }

    override fun onResume() = Unit
    override fun onPause() {
        // Clearing and resetting together makes the next onStop or onViewCreated subscribe to the
        // relay afresh.
        disposables.clear()
        subscribed = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns null because the plugin adds no view of its own.
        return null
    }

    override fun onSaveInstanceState(outState: Bundle?) = super.onSaveInstanceState(outState)
    override fun onConfigurationChanged(newConfig: Configuration) = super.onConfigurationChanged(newConfig)
    override fun onDestroy() = Unit
}
