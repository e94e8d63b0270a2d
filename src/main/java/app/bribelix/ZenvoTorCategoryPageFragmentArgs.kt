/*
 * Reads the single required string navigation argument out of a Bundle into a NavArgs data class,
 * failing loudly when it is absent or null.
 */
package app.bribelix

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ZenvoTorCategoryPageFragmentArgs(
  public val navigateToZenvoTorCategoryPageParameters: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ZenvoTorCategoryPageFragmentArgs {
      // Sets the class loader before reading so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(ZenvoTorCategoryPageFragmentArgs::class.java.classLoader)
      val __navigateToZenvoTorCategoryPageParameters: String?
      if (bundle.containsKey("navigateToZenvoTorCategoryPageParameters")) {
        __navigateToZenvoTorCategoryPageParameters =
            bundle.getString("navigateToZenvoTorCategoryPageParameters")
        if (__navigateToZenvoTorCategoryPageParameters == null) {
          throw IllegalArgumentException("Argument \"navigateToZenvoTorCategoryPageParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigateToZenvoTorCategoryPageParameters\" is missing and does not have an android:defaultValue")
      }
      return ZenvoTorCategoryPageFragmentArgs(__navigateToZenvoTorCategoryPageParameters)
    }
  }
}
