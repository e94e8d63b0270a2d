package bindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.dance.SearchViewModel

/**
 * Binding of the sleep timer banner's layout, whose variable is the banner's view model.
 */
abstract class BaseItemBinding(component: DataBindingComponent?, root: View, localFieldCount: Int) :
    ViewDataBinding(component, root, localFieldCount) {
    abstract fun setViewModel(viewModel: SearchViewModel?)
}
