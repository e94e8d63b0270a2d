/*
 * Holds the language screen's navigation arguments and rebuilds them from a Bundle, requiring a
 * non-null analyticsBreadCrumb string.
 */
package language

import android.os.Bundle
import androidx.navigation.NavArgs

data class LanguageFragmentArgs(
  val analyticsBreadCrumb: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
      bundle.classLoader = LanguageFragmentArgs::class.java.classLoader
      // A missing key and a stored null both throw IllegalArgumentException, because no default
      // value exists.
      if (bundle.containsKey("analyticsBreadCrumb")) {
        val analyticsBreadCrumb = bundle.getString("analyticsBreadCrumb")
          ?: throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
        return LanguageFragmentArgs(analyticsBreadCrumb = analyticsBreadCrumb)
      } else {
        throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
