/*
 * Binds the custom-minutes sheet to a CustomMinutesViewModel. setViewModel stores the model and
 * schedules a rebind. executeBindings then observes the model's minutesList LiveData and feeds the
 * list to the wheel. The first pass with data builds the layout manager and adapter and scrolls to
 * the chosen minute; later passes only swap the adapter's items. A change to that LiveData arrives
 * through onFieldChange, which marks the binding dirty and asks for another pass.
 */
package timerbindings

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sleeptimer.customminutes.CustomMinutesViewModel
import app.ui.sleeptimer.SleepTimerMinuteListAdapter

/**
 * Binding of sleeptimer_custom_minutes_fragment: the minutes wheel shows the view model's minutes
 * (local field 0), opening at the chosen one; the done button sets them.
 */
class SleepTimerCustomMinutesFragmentBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 1) {
    /**
     * Three bound views: index 0 is the root, 1 the minutes list, 2 the done button.
     */
    private val views = mapBindings(component, root, 3, null, null)
    @JvmField val sleepTimerOptionsRecyclerView: RecyclerView = views[1] as RecyclerView
    @JvmField val doneButton: TextView = views[2] as TextView

    private var viewModel: CustomMinutesViewModel? = null
    private var dirty = true

    init {
        setRootTag(root)
        // The listener reads viewModel at tap time, so a tap while it is null does nothing.
        doneButton.setOnClickListener { viewModel?.onDone() }
    }

    fun setViewModel(viewModel: CustomMinutesViewModel?) {
        this.viewModel = viewModel
        invalidateAll()
    }

    fun getViewModel(): CustomMinutesViewModel? = viewModel

    override fun executeBindings() {
        dirty = false
        val minutes = viewModel?.minutesList
        updateLiveDataRegistration(0, minutes)
        // With no model or no value yet, the list keeps its adapter; the registration above still
        // makes a later value trigger a rebind.
        val list = minutes?.value ?: return
        val adapter = sleepTimerOptionsRecyclerView.adapter
        if (adapter is SleepTimerMinuteListAdapter) {
            adapter.items = list
            adapter.notifyDataSetChanged()
        } else {
            sleepTimerOptionsRecyclerView.layoutManager = LinearLayoutManager(sleepTimerOptionsRecyclerView.context)
            sleepTimerOptionsRecyclerView.adapter = SleepTimerMinuteListAdapter(list)
            // This runs only when the adapter is first made, so later updates keep the user's
            // scroll position.
            sleepTimerOptionsRecyclerView.scrollToPosition(list.indexOfFirst { it.isSameMinute.value })
        }
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    /**
     * Returning true only for field 0 tells the binding base that this change needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        dirty = true
        return localFieldId == 0
    }
}
