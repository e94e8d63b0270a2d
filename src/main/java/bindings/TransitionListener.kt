/*
 * Binds an error state to a page's title, subtitle and action button. setErrorState stores the
 * state and schedules a rebind, and executeBindings then copies the texts and sets the button's
 * visibility. The click listener reads the stored state when the click happens, so it acts on the
 * state that was set last.
 */
package bindings

import android.view.View
import androidx.databinding.DataBindingComponent
import app.errorstate.ErrorState
import util.VisibilityUtils

/**
 * The binding that error_state_page_with_action yields: shows the state's texts, and its action
 * button only when the state has an action, which a click performs.
 */
class TransitionListener(root: View, component: DataBindingComponent?) : ErrorStateBinding(component, root) {
    private var errorState: ErrorState? = null
    private var dirty = true

    init {
        setRootTag(root)
        // With no state set, a click does nothing.
        action.setOnClickListener { errorState?.performAction() }
    }

    override fun setErrorState(errorState: ErrorState?) {
        this.errorState = errorState
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        val state = errorState
        title.text = state?.errorMessageTitle
        subtitle.text = state?.errorMessageSubTitle
        action.text = state?.errorActionName
        // A null state counts as having no action, since null == true is false, so the button is
        // hidden.
        action.visibility = VisibilityUtils.visibleIf(state?.hasErrorAction == true)
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
