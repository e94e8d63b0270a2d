/*
 * Inflates layoutId in onCreateView, ties the binding to the fragment's view lifecycle, lets
 * callback configure it, then stores it and returns its root.
 */
package app.ui.binding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.plugins.DialogPlugin

class FragmentDataBinding<T : ViewDataBinding>(private val fragment: Fragment, private val layoutId: Int, private val callback: BindingCallback<T>? = null, private val executePending: Boolean = false) : DialogPlugin {

    /**
     * Accessing this before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        // Runs before the field is set, so callbacks must use their argument.
        callback?.onBound(binding)
        this.binding = binding
        // Optionally flushes pending binding expressions immediately.
        if (executePending) binding.executePendingBindings()
        return this.binding.root
    }

}
