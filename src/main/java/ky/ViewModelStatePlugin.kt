package ky

import app.plugins.FragmentPlugin
import lifecycle.PageLifecycle
import pageevents.PageEvents

/**
 * Loads a chart page again when the user comes back to it after its content expired: the view model's
 * start time is the loaded chart's cache expiry.
 */
class ViewModelStatePlugin<T>(private val viewModel: T) : FragmentPlugin
        where T : PageLifecycle, T : PageEvents {

    override fun onResume() {
        if (viewModel.isChartLoaded() && viewModel.getStartTime() < System.currentTimeMillis()) {
            viewModel.loadChart()
        }
    }
}
