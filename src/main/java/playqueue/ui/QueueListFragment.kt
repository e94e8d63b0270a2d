/*
 * Hosts the queue list layout through a FragmentDataBinding plugin registered at construction.
 * Once the binding is ready, onBound hands it the Koin-provided QueueListViewModel so the layout
 * can bind to it.
 */
package playqueue.ui

import app.plugins.PluginFragment
import app.queue.binding.QueueListFragmentBinding as QueueListBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DuplicatedCode")
class QueueListFragment : PluginFragment(), BindingCallback<QueueListBinding> {

   private val viewModel: QueueListViewModel by viewModel()

   init {
      addPlugin(
         FragmentDataBinding(
            this,
            R.layout.queue_list_fragment,
            this,
            true
         )
      )
   }

   override fun onBound(viewDataBinding: QueueListBinding) {
      viewDataBinding.viewModel = viewModel
   }
}
