/*
 * Binds the banner's two texts to the view model's state LiveData. The constructor reserves one
 * local field, and executeBindings registers state in slot 0 on each pass. When that LiveData
 * changes, onFieldChange marks the binding dirty, and the next pass reads the new values. Setting
 * another view model invalidates the binding, so the next pass registers against the new view
 * model's state.
 */
package bindings

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ui.offlinebanner.PlaybackViewModel

/**
 * Binding of layout maintenance_banner_fragment: the maintenance banner's title and link title,
 * from its view model's state as it changes.
 */
class MaintenanceBannerFragmentBinding(root: View, component: DataBindingComponent?) : ViewDataBinding(component, root, 1) {
    private val views = mapBindings(component, root, 3, null, null)

    @JvmField val bannerTitle: TextView = views[1] as TextView

    @JvmField val linkTitle: TextView = views[2] as TextView

    private var viewModel: PlaybackViewModel? = null
    private var dirty = true

    init {
        setRootTag(root)
    }

    fun setViewModel(viewModel: PlaybackViewModel?) {
        this.viewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        // Registering on every pass swaps the observed LiveData when the view model changes; a
        // null view model drops the registration.
        updateLiveDataRegistration(0, viewModel?.state)
        val values = viewModel?.state?.value
        bannerTitle.text = values?.bannerTitle
        linkTitle.text = values?.linkTitle
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Returning true makes the base class request a rebind for this change.
        dirty = true
        return true
    }
}
