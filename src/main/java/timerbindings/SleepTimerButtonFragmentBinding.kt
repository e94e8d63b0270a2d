package timerbindings

import android.view.View
import androidx.databinding.DataBindingComponent
import bindings.BaseSleepButtonItemBinding

/** Binding of sleeptimer_button_fragment, whose layout binds no views. */
class SleepTimerButtonFragmentBinding(root: View, component: DataBindingComponent?) : BaseSleepButtonItemBinding(component, root) {
    init {
        setRootTag(root)
    }

    override fun executeBindings() {}

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
