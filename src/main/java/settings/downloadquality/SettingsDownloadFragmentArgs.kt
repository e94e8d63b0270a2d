/*
 * Reads the required analyticsBreadCrumb string from a fragment's argument Bundle into a NavArgs
 * value.
 */
package settings.downloadquality

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsDownloadFragmentArgs(val analyticsBreadCrumb: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsDownloadFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SettingsDownloadFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException here.
            bundle.containsKey("analyticsBreadCrumb") ||
                throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
            // A present key holding null throws a separate IllegalArgumentException.
            val analyticsBreadCrumb = bundle.getString("analyticsBreadCrumb")
                ?: throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
            return SettingsDownloadFragmentArgs(analyticsBreadCrumb)
        }
    }
}
