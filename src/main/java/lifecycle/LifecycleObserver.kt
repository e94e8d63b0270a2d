/*
 * Reports one page view to the injected tracker through fragment lifecycle callbacks. Only onPause
 * and onStop act: every other callback does nothing, and onCreateView returns null, so this plugin
 * supplies no view. The resumed flag links the two, so tracking fires only on a stop that follows
 * a pause.
 */
package lifecycle

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.events.PageViewTracker
import app.plugins.FragmentPlugin

class LifecycleObserver(private val viewModel: PageViewTracker) : FragmentPlugin {

    private var resumed = false

    override fun attach() = Unit
    override fun onCreate(savedInstanceState: Bundle?) = Unit
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = Unit
    override fun onSaveInstanceState(outState: Bundle?) = Unit
    override fun onActivityCreated() = Unit
    override fun onStart() = Unit
    override fun onDestroy() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = null

    override fun onResume() = Unit
    override fun onDestroyView() = Unit

    override fun onPause() {
        resumed = true
    }

    override fun onStop() {
        // A stop with no pause since the last report, such as a second onStop in a row, sends
        // nothing because the flag was already cleared.
        if (resumed) {
            viewModel.trackPageViewSuccess()
            resumed = false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit
}
