/*
 * Holds a toast layout's icon and message views and fills them directly from a render action.
 * Nothing is bound through data-binding variables, so the rebind hooks do nothing and no binding
 * is ever pending.
 */
package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.toast.action.ToastRenderAction

/** Binding of layout toast_fragment: the toast's icon and message, which [render] shows. */
class ToastFragmentBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    /**
     * Looks up 3 views under the root; entries 1 and 2 are cast below, so a layout with other view
     * types fails when this binding is built.
     */
    private val views = mapBindings(component, root, 3, null, null)

    @JvmField val icon: ImageView = views[1] as ImageView

    @JvmField val message: TextView = views[2] as TextView

    init {
        setRootTag(root)
    }

    fun render(action: ToastRenderAction) {
        icon.setImageResource(action.toastMessage.iconRes)
        message.setText(action.toastMessage.messageRes)
    }

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
