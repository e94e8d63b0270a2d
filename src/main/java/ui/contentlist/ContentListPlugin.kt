package ui.contentlist

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import app.layout.reload.Reloadable
import app.plugins.FragmentPlugin
import reload.ReloadAction

/**
 * Rebuilds a page's list for a new configuration: the list (found by its id in the fragment's view)
 * drops its adapter and the page loads again (a page's retry, where its reload does something else), so its rows are
 * made for the new layout.
 */
class ContentListPlugin(
    private val viewModel: Reloadable,
    @IdRes private val listId: Int
) : FragmentPlugin {

    private var view: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view = view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        view?.findViewById<RecyclerView>(listId)?.adapter = null
        (viewModel as? ReloadAction)?.retry() ?: viewModel.reload()
    }

    override fun onDestroyView() {
        view = null
    }
}
