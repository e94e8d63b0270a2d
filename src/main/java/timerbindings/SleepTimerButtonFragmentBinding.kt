package timerbindings

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.dance.SearchViewModel
import bindings.BaseSleepButtonItemBinding
import com.e247.telmore.R

/**
 * Binding of sleeptimer_button_fragment: the button shows the time left (the view model's title, local field 0), or its
 * name while no timer runs; a tap opens the sleep timer's sheet.
 */
class SleepTimerButtonFragmentBinding(root: View, component: DataBindingComponent?) : BaseSleepButtonItemBinding(component, root, 1) {
    @JvmField val label: TextView = mapBindings(component, root, 2, null, null)[1] as TextView

    private var dirty = true

    init {
        setRootTag(root)
        root.setOnClickListener { mViewModel?.repository?.run() }
    }

    override fun setViewModel(viewModel: SearchViewModel?) {
        super.setViewModel(viewModel)
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        updateLiveDataRegistration(0, mViewModel?.titleData)
        label.text = mViewModel?.titleData?.value?.takeIf { it.isNotEmpty() } ?: root.context.getString(R.string.SleepTimerHeadline)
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
