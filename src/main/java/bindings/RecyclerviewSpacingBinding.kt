/*
 * Sets the height of a list's spacer row from a value the caller assigns. Assigning spacing marks
 * the binding dirty and asks for a rebind, and the rebind writes the value into the root's layout
 * params. The layout has no data-binding variables, so setVariable reports every id as not
 * handled.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.e247.telmore.R

/** Binding of layout recyclerview_spacing (an empty row of a list): its height is [spacing] pixels. */
class RecyclerviewSpacingBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    /**
     * Starts true, so hasPendingBindings reports work until the first executeBindings runs.
     */
    private var dirty = true

    var spacing: Int = 0
        set(value) {
            field = value
            // The new height reaches the view only when executeBindings next runs, not at this
            // assignment.
            invalidateAll()
        }

    init {
        setRootTag(root)
    }

    override fun executeBindings() {
        dirty = false
        // With no layout params on the root nothing is written. Assigning the params back makes
        // the view request a new layout, which changing the height field alone would not do.
        root.layoutParams?.let {
            it.height = spacing
            root.layoutParams = it
        }
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecyclerviewSpacingBinding =
            DataBindingUtil.inflate(inflater, R.layout.recyclerview_spacing, parent, attachToParent)
    }
}
