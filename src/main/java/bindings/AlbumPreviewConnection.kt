/*
 * Holds the profile state and writes it to the initials view on the next binding pass after each
 * change. setProfileState stores the state and calls invalidateAll, which sets dirty and requests
 * a rebind. executeBindings then writes the initials and the colour and clears dirty.
 */
package bindings

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.profile.ProfileHeaderState
import common.HeaderBinding

/**
 * The binding that settings_profile_icon_view yields: the profile's initial on its colour (the
 * view's own background when the profile has none).
 */
class AlbumPreviewConnection(root: View, component: DataBindingComponent?) : HeaderBinding(component, root) {
    @JvmField val initials: TextView = mapBindings(component, root, 2, null, null)[1] as TextView

    private var profileState: ProfileHeaderState? = null
    private var dirty = true

    init {
        setRootTag(root)
    }

    override fun setProfileState(profileState: ProfileHeaderState?) {
        this.profileState = profileState
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        initials.text = profileState?.initials
        // A null colour leaves the view's background as it was; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        profileState?.color?.let { initials.setBackgroundColor(Color.parseColor(it)) }
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
