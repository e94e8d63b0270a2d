/*
 * Keeps the no-connection banner's view model but binds nothing from it. executeBindings is empty
 * and hasPendingBindings always returns false, so setting the view model never leads to a write to
 * the layout.
 */
package bindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.offline.banner.NetworkStateViewModel

/** Binding of layout networkstate_banner_fragment (the no-connection banner), which holds its view model. */
class NetworkstateBannerFragmentBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    private var viewModel: NetworkStateViewModel? = null

    init {
        setRootTag(root)
    }

    fun setViewModel(viewModel: NetworkStateViewModel?) {
        // The view model is only stored; no rebind is requested, and none would write anything.
        this.viewModel = viewModel
    }

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
