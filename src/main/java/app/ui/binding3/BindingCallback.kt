/*
 * Receives a newly inflated binding; contravariant T lets general callbacks accept specific
 * bindings.
 */
package app.ui.binding3

import androidx.databinding.ViewDataBinding

interface BindingCallback<in T : ViewDataBinding> {
    fun onBound(binding: T)
}
