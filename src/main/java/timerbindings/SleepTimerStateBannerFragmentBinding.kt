/*
 * Binds the state banner's text to a SearchViewModel's titleData LiveData. setViewModel keeps the
 * model in this class's own field and schedules a rebind. executeBindings registers the LiveData
 * and copies its value. When that LiveData changes, onFieldChange marks the binding dirty and
 * returns true, so the text is bound again.
 */
package timerbindings

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.dance.SearchViewModel
import bindings.BaseItemBinding

/** Binding of sleeptimer_state_banner_fragment: the banner's text is the view model's title (local field 0). */
class SleepTimerStateBannerFragmentBinding(root: View, component: DataBindingComponent?) : BaseItemBinding(component, root, 1) {
    @JvmField val title: TextView = mapBindings(component, root, 2, null, null)[1] as TextView

    private var viewModel: SearchViewModel? = null
    private var dirty = true

    init {
        setRootTag(root)
    }

    /**
     * The model is kept only in this class's field and isn't passed on to the base setViewModel.
     */
    override fun setViewModel(viewModel: SearchViewModel?) {
        this.viewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        updateLiveDataRegistration(0, viewModel?.titleData)
        // A null model or a LiveData with no value sets the text to null, which clears it.
        title.text = viewModel?.titleData?.value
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
