/*
 * Binds one wheel row to a MinuteSelection. Setting minute schedules a rebind, and the pass reads
 * its values once. No observer is registered, so changes to those values appear only when minute
 * is set again or the binding is invalidated.
 */
package timerbindings

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.galnovik.MinuteSelection

/**
 * Binding of sleeptimer_minute_selection_listitem: one minute of the wheel, faded by its distance
 * from the chosen minute and blank outside 1 to 300.
 */
class SleepTimerMinuteSelectionListItemBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    @JvmField val minuteText: TextView = mapBindings(component, root, 2, null, null)[1] as TextView

    var minute: MinuteSelection? = null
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
        // A null minute leaves the row's last text and alpha as they were.
        val minute = minute ?: return
        minuteText.text = if (minute.isOutOfRange.value) "" else minute.minutesText.value
        // scaleFactor serves as the alpha, so the row's opacity falls as its factor falls.
        minuteText.alpha = minute.scaleFactor.value
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
