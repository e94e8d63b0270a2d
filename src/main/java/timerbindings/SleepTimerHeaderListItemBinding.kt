/*
 * Binds the sheet's headline row to a SleepTimerHeader item. setItem stores the item and schedules
 * a rebind, and the pass shows or hides the paused note. Nothing is observed, so a change inside
 * the same item shows only after setItem or invalidateAll.
 */
package timerbindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import nl.galtedex.SleepTimerItem
import util.VisibilityUtils

/** Binding of sleeptimer_header_listitem: the sheet's headline, with a note while the timer is paused. */
class SleepTimerHeaderListItemBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    /**
     * Index 1 of the bound views is the paused note; index 0 is the root.
     */
    @JvmField val pausedText: View = mapBindings(component, root, 2, null, null)[1] as View

    private var item: SleepTimerItem.SleepTimerHeader? = null
    private var dirty = true

    init {
        setRootTag(root)
    }

    fun setItem(item: SleepTimerItem.SleepTimerHeader?) {
        this.item = item
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        // A null item counts as not paused, so the note stays hidden until an item sets
        // isTimerPausedOnly.
        pausedText.visibility = VisibilityUtils.visibleIf(item?.isTimerPausedOnly == true)
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
