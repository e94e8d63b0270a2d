package presenters

import app.plugins.FragmentPlugin
import tracking.ScreenTracking

/** Tracks the screen through its view model each time the fragment resumes. */
class ViewModelBinder(private val viewModel: ScreenTracking) : FragmentPlugin {
    override fun onResume() = viewModel.trackScreen()
}
