package common

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.profile.ProfileHeaderState

/**
 * Binding of layout settings_profile_icon_view (the profile button of a page header), bound to a
 * [ProfileHeaderState]. bindings.AlbumPreviewConnection binds it.
 */
abstract class HeaderBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    abstract fun setProfileState(profileState: ProfileHeaderState?)

    /** The same variable under the name that some screens set it by. */
    fun setState(profileState: ProfileHeaderState?) = setProfileState(profileState)
}
