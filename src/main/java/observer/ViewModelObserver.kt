package observer

import app.plugins.FragmentPlugin
import ky.ScreenVisibleListener

/**
 * Tells a page's view model that its screen shows again, and loads the page again when the user comes back to it after
 * its content expired (the view model's load time is the loaded page's cache expiry); drops its loads with the page.
 */
class ViewModelObserver(private val viewModel: ScreenVisibleListener) : FragmentPlugin {
    private var left = false

    override fun onPause() {
        left = true
    }

    override fun onResume() {
        viewModel.onScreenVisible()
        if (left && viewModel.loadTimeMillis < System.currentTimeMillis()) {
            viewModel.loadItems()
        }
    }

    override fun onDestroy() = viewModel.clearDisposables()
}
