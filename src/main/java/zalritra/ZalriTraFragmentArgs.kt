/*
 * Reads the navigation argument analyticsBreadCrumb from a Bundle into a typed args object. The
 * argument is required and must be non-null, and fromBundle throws IllegalArgumentException
 * otherwise.
 */
package zalritra

import android.os.Bundle
import androidx.navigation.NavArgs

data class ZalriTraFragmentArgs(val analyticsBreadCrumb: String) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): ZalriTraFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = ZalriTraFragmentArgs::class.java.classLoader
      val __analyticsBreadCrumb: String?
      if (bundle.containsKey("analyticsBreadCrumb")) {
        __analyticsBreadCrumb = bundle.getString("analyticsBreadCrumb")
        // A key that is present but holds null is rejected with its own message, separate from a
        // missing key.
        if (__analyticsBreadCrumb != null) {
          return ZalriTraFragmentArgs(__analyticsBreadCrumb)
        } else {
          throw IllegalArgumentException(
              "Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value."
          )
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue"
        )
      }
    }
  }
}
