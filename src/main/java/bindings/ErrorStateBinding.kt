package bindings

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.errorstate.ErrorState

/**
 * Binding of layout error_state_page_with_action (the error page that list screens include): its
 * title, subtitle and action button, bound to an [ErrorState]. [TransitionListener] binds it.
 */
abstract class ErrorStateBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    private val views = mapBindings(component, root, 4, null, null)

    @JvmField val title: TextView = views[1] as TextView

    @JvmField val subtitle: TextView = views[2] as TextView

    @JvmField val action: TextView = views[3] as TextView

    abstract fun setErrorState(errorState: ErrorState?)

    /** The same variable under the name that some screens set it by. */
    fun setState(errorState: ErrorState?) = setErrorState(errorState)
}
