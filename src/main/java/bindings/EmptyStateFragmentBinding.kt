/*
 * Holds a message and a hint and writes them to their views on the next binding pass. Each setter
 * stores its value and invalidates, and executeBindings then copies both values, so two values set
 * together are written in the same pass. dirty starts true, so the first pass writes even values
 * never set.
 */
package bindings

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout empty_state_fragment (what a list shows when it has nothing): a message and a hint. */
class EmptyStateFragmentBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    private val views = mapBindings(component, root, 3, null, null)

    @JvmField val message: TextView = views[1] as TextView

    @JvmField val hint: TextView = views[2] as TextView

    private var messageText: String? = null
    private var hintText: String? = null
    private var dirty = true

    init {
        setRootTag(root)
    }

    fun setMessage(message: String?) {
        messageText = message
        invalidateAll()
    }

    fun setHint(hint: String?) {
        hintText = hint
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        // A value never set is written as null, which leaves the view with no text.
        message.text = messageText
        hint.text = hintText
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
