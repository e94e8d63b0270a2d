package bindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import util.VisibilityUtils

/** Binding of layout progress_bar (the loading spinner that list screens include): shown while loading. */
class ProgressBarBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 0) {
    @JvmField val progressBar: View = mapBindings(component, root, 2, null, null)[1] as View

    private var isLoading: Boolean? = null
    private var dirty = true

    init {
        setRootTag(root)
    }

    fun setLoading(isLoading: Boolean?) {
        this.isLoading = isLoading
        invalidateAll()
    }

    /** The same variable under the names that some screens set it by. */
    fun setProgressVisible(visible: Boolean) = setLoading(visible)

    fun setShowProgress(show: Boolean) = setLoading(show)

    override fun executeBindings() {
        dirty = false
        progressBar.visibility = VisibilityUtils.visibleIf(isLoading == true)
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
