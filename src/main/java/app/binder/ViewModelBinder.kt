package app.binder

import app.plugins.FragmentPlugin
import pagetiming.PageLoadTiming

/** Loads a playlist page again when the user comes back to it after its loaded playlist expired. */
class ViewModelBinder(private val viewModel: PageLoadTiming) : FragmentPlugin {
    override fun onResume() {
        if (viewModel.isEnabled() && viewModel.startTime() < System.currentTimeMillis()) {
            viewModel.loadPlaylist()
        }
    }
}
