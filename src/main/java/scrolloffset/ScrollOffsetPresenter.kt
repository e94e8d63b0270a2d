package scrolloffset

import app.lifecycle.StartAware
import app.plugins.FragmentPlugin

/**
 * Loads a page's items again when the user comes back to it after they expired: the last refresh time is the
 * loaded page's cache expiry.
 */
class ScrollOffsetPresenter(private val viewModel: StartAware) : FragmentPlugin {

    override fun onResume() {
        if (viewModel.didLoadData() && viewModel.lastRefreshTimeInMillis() < System.currentTimeMillis()) {
            viewModel.loadItems()
        }
    }
}
