/*
 * Binds a dialog's title and subtitle from its view model's dialog event. Assigning viewModel sets
 * dirty and requests a rebind, and executeBindings reads the event during that pass. Changes made
 * inside the view model after it is assigned are not observed; only a new assignment rebinds.
 * contentContainer is never written here.
 */
package bindings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.dialog.DialogViewModel

/**
 * Binding of layout dialog_fragment (a dialog with a title, a subtitle and its options, which the
 * dialog adds to [contentContainer]), bound to a [DialogViewModel].
 */
class DialogFragmentBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    /**
     * Maps four views; slots 1 to 3 are cast below to the title, the subtitle and the container.
     */
    private val views = mapBindings(component, root, 4, null, null)

    @JvmField val title: TextView = views[1] as TextView

    @JvmField val subtitle: TextView = views[2] as TextView

    @JvmField val contentContainer: LinearLayout = views[3] as LinearLayout

    private var dirty = true

    var viewModel: DialogViewModel? = null
        set(value) {
            field = value
            invalidateAll()
        }

    init {
        setRootTag(root)
    }

    override fun executeBindings() {
        dirty = false
        // A null view model or a null event clears both texts.
        title.text = viewModel?.dialogEvent?.title
        subtitle.text = viewModel?.dialogEvent?.subtitle
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
