package viewmodel

import app.plugins.FragmentPlugin
import reload.ReloadAction
import reloaderror.ReloadErrorAction

/**
 * Loads a page again when the user comes back to it after its content expired: the view model's
 * updated time is the loaded page's cache expiry.
 */
class ViewModelPlugin<T>(private val viewModel: T) : FragmentPlugin
        where T : ReloadErrorAction, T : ReloadAction {

    override fun onResume() {
        if (viewModel.isContentLoaded() && viewModel.updatedTime() < System.currentTimeMillis()) {
            viewModel.retry()
        }
    }
}
