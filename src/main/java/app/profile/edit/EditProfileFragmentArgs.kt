/*
 * Navigation argument holder that carries one required, non-null string. fromBundle reads it from
 * a Bundle.
 */
package app.profile.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditProfileFragmentArgs(
  val navigateToEditProfileRequest: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle):EditProfileFragmentArgs{
      // The class loader is set before any read, so values in the bundle are resolved with this
      // class's loader.
      bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
      // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
      // own message; no default value exists.
      if (bundle.containsKey("navigateToEditProfileRequest")) {
        return EditProfileFragmentArgs(bundle.getString("navigateToEditProfileRequest") ?: throw IllegalArgumentException(
            "Argument \"navigateToEditProfileRequest\" is marked as non-null but was passed a null value."))
      } else {
        throw IllegalArgumentException("Required argument \"navigateToEditProfileRequest\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
