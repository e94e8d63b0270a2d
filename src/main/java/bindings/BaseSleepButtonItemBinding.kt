package bindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.nowplaying.NowPlayingViewModel

/** Binding of layout sleeptimer_button_fragment, whose variable is the now playing view model. */
abstract class BaseSleepButtonItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    protected var mViewModel: NowPlayingViewModel? = null

    fun setViewModel(viewModel: NowPlayingViewModel?) {
        mViewModel = viewModel
    }
}
