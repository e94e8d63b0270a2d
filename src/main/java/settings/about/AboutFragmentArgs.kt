/*
 * Rebuilds the About screen's typed navigation arguments from a Bundle; fromBundle accepts only a
 * present, non-null "analyticsBreadCrumb" string.
 */
package settings.about

import android.os.Bundle
import androidx.navigation.NavArgs

data class AboutFragmentArgs(
    val analyticsBreadCrumb: String
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutFragmentArgs {
            // Set before any read, so unpacking uses this app's class loader.
            bundle.classLoader = AboutFragmentArgs::class.java.classLoader
            val __analyticsNavigationBreadCrumb: String?
            if (bundle.containsKey("analyticsBreadCrumb")) {
                __analyticsNavigationBreadCrumb = bundle.getString("analyticsBreadCrumb")
                requireNotNull(__analyticsNavigationBreadCrumb) {
                    "Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value."
                }
            } else {
                // A missing key throws here, while a key mapped to null fails in requireNotNull
                // above; both throw IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
            }
            return AboutFragmentArgs(__analyticsNavigationBreadCrumb)
        }
    }
}
