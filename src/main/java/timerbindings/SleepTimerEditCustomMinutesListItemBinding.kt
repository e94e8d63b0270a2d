/*
 * Binds a list row that shows nothing dynamic and only forwards taps to its EditSleepTimer item's
 * onClick. setItem just stores the item without a rebind, and the binding pass does no work.
 */
package timerbindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import nl.galtedex.SleepTimerItem

/** Binding of sleeptimer_edit_custom_minutes_listitem: a tap starts editing the custom minutes. */
class SleepTimerEditCustomMinutesListItemBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    private var item: SleepTimerItem.EditSleepTimer? = null

    init {
        setRootTag(root)
        // The item is read at tap time; with no item or no onClick, the tap is ignored.
        root.setOnClickListener { item?.onClick?.invoke() }
    }

    fun setItem(item: SleepTimerItem.EditSleepTimer?) {
        this.item = item
    }

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
