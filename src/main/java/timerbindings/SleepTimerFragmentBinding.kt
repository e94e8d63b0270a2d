/*
 * Binds the sleep timer sheet's options list to a SleepTimerViewModel. Setting viewModel schedules
 * a rebind. executeBindings then observes the model's items LiveData and either hands the list to
 * the existing SleepTimerAdapter or, on the first pass with data, installs a LinearLayoutManager
 * and a new adapter. Changes to that LiveData come back through onFieldChange and trigger another
 * pass.
 */
package timerbindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sleeptimer.ui.SleepTimerViewModel
import app.sleeptimer.ui2.SleepTimerAdapter

/** Binding of sleeptimer_fragment: the options list shows the view model's items (local field 0). */
class SleepTimerFragmentBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 1) {
    /**
     * Two bound views: index 0 is the root, index 1 the options list.
     */
    @JvmField val sleepTimerOptionsRecyclerView: RecyclerView = mapBindings(component, root, 2, null, null)[1] as RecyclerView

    internal var viewModel: SleepTimerViewModel? = null
        set(value) {
            field = value
            invalidateAll()
        }
    private var dirty = true

    init {
        setRootTag(root)
    }

    override fun executeBindings() {
        dirty = false
        val items = viewModel?.items
        // Registering before the null check keeps the LiveData observed while it has no value, so
        // its first value still causes a rebind.
        updateLiveDataRegistration(0, items)
        val list = items?.value ?: return
        val adapter = sleepTimerOptionsRecyclerView.adapter
        if (adapter is SleepTimerAdapter) {
            adapter.setItems(list)
            // The new list isn't diffed, so every row is redrawn.
            adapter.notifyDataSetChanged()
        } else {
            sleepTimerOptionsRecyclerView.layoutManager = LinearLayoutManager(sleepTimerOptionsRecyclerView.context)
            sleepTimerOptionsRecyclerView.adapter = SleepTimerAdapter(list)
        }
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        dirty = true
        return localFieldId == 0
    }
}
