package ly

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import app.plugins.FragmentPlugin
import pageevents.PageEvents

/**
 * Rebuilds a chart page's list for a new configuration: the list (found by its id in the fragment's
 * view) drops its adapter and the chart loads again, so its rows are made for the new layout.
 */
class RecyclerViewBinder(
    private val viewModel: PageEvents,
    @IdRes private val listId: Int
) : FragmentPlugin {

    private var view: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view = view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        view?.findViewById<RecyclerView>(listId)?.adapter = null
        viewModel.loadChart()
    }

    override fun onDestroyView() {
        view = null
    }
}
