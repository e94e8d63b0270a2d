/*
 * Binds one option row to a SleepTimerOption item. setItem stores the item and schedules a rebind,
 * and the pass copies the title, the subtext and two state flags onto the views. A tap passes the
 * item's own option back through its onClick. Nothing is observed, so changes need a new setItem.
 */
package timerbindings

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import nl.galtedex.SleepTimerItem
import util.VisibilityUtils

/**
 * Binding of sleeptimer_option_listitem: the option's title and subtext, highlighted when chosen; a
 * tap picks the option.
 */
class SleepTimerOptionListItemBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    /**
     * Three bound views: index 0 is the root, 1 the title, 2 the subtext.
     */
    private val views = mapBindings(component, root, 3, null, null)
    @JvmField val title: TextView = views[1] as TextView
    @JvmField val subtext: TextView = views[2] as TextView

    private var item: SleepTimerItem.SleepTimerOption? = null
    private var dirty = true

    init {
        setRootTag(root)
        root.setOnClickListener { item?.let { it.onClick(it.thisOption) } }
    }

    fun setItem(item: SleepTimerItem.SleepTimerOption?) {
        this.item = item
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        val item = item ?: return
        title.text = item.title
        subtext.text = item.subtextString
        // An empty subtext hides its view, leaving the title alone in the row.
        subtext.visibility = VisibilityUtils.visibleIf(item.subtextString.isNotEmpty())
        // Selected and activated are separate view states, so the layout can style a chosen option
        // and a highlighted one differently.
        root.isSelected = item.isSelected
        root.isActivated = item.isHighlighted
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
