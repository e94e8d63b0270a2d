/*
 * FragmentPlugin that drives the search header from the app bar's scroll offset. When the view is
 * created, it loads one ConstraintSet from the open header layout and one from the closed layout.
 * It then registers a SearchHeaderOffsetListener on binding.appBar that holds both sets, a w_2
 * instance and this binder. The remaining lifecycle callbacks are empty or only call super, so
 * this binder does all its work in onViewCreated.
 */
package search.header

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.AbstractAppBarBinding
import app.plugins.FragmentPlugin
import com.e247.telmore.R
import qi.w_2

internal class SearchHeaderBinder(
    private val binding: AbstractAppBarBinding,
    private val context: Context
) : FragmentPlugin {

    override fun onStart() {}

    override fun onDestroy() {}

    override fun onDestroyView() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun attach() {}

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // clone(context, layoutId) inflates each header layout and copies its constraints into the
        // set; the nested also blocks only give the three objects names.
        ConstraintSet().also { open ->
            ConstraintSet().also { closed ->
                w_2().also { transition ->
                    open.clone(context, R.layout.search_header_open)
                    closed.clone(context, R.layout.search_header_closed)
                    // The arguments pass closed before open, so keep this order matched to
                    // SearchHeaderOffsetListener's parameter order.
                    binding.appBar.addOnOffsetChangedListener(
                        SearchHeaderOffsetListener(
                            transition,
                            this,
                            closed,
                            open
                        )
                    )
                }
            }
        }
    }

    override fun onActivityCreated() {}

    /**
     * Returning null means this plugin supplies no view of its own and only works on the existing
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return null
    }

    override fun onResume() {}

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
    }
}
