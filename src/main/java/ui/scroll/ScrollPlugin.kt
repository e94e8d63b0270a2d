package ui.scroll

import app.layout.reload.Reloadable
import app.layout.section.SectionPage
import app.layout.timing.LoadTimeProvider
import app.plugins.FragmentPlugin

/**
 * Loads a page again when the user comes back to it after its content expired: the load time is the
 * response's cache expiry (the back end's cache_time, or the load's own time when it gives none).
 */
class ScrollPlugin<T>(private val viewModel: T) : FragmentPlugin
        where T : Reloadable, T : LoadTimeProvider, T : SectionPage {

    override fun onResume() {
        if (viewModel.isLoaded() && viewModel.getLoadTime() < System.currentTimeMillis()) {
            viewModel.reload()
        }
    }
}
