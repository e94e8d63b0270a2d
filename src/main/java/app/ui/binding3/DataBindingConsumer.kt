package app.ui.binding3

import androidx.databinding.ViewDataBinding

/** A fragment that takes its inflated binding in [bind]. */
interface DataBindingConsumer : BindingCallback<ViewDataBinding> {
    fun bind(binding: ViewDataBinding)

    override fun onBound(binding: ViewDataBinding) = bind(binding)
}
