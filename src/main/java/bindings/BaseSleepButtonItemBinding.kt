package bindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.dance.SearchViewModel as NowPlayingViewModel

/** Binding of layout sleeptimer_button_fragment, whose variable is the sleep timer's view model (as the banner's). */
abstract class BaseSleepButtonItemBinding(component: DataBindingComponent?, root: View, localFieldCount: Int) : ViewDataBinding(component, root, localFieldCount) {
    protected var mViewModel: NowPlayingViewModel? = null

    open fun setViewModel(viewModel: NowPlayingViewModel?) {
        mViewModel = viewModel
    }
}
