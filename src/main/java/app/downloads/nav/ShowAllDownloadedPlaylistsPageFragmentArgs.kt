/*
 * Holds the required analyticsBreadCrumb navigation argument and rebuilds it from a Bundle. An
 * absent key or a null value is rejected with IllegalArgumentException.
 */
package app.downloads.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShowAllDownloadedPlaylistsPageFragmentArgs(
    val analyticsBreadCrumb: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowAllDownloadedPlaylistsPageFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = ShowAllDownloadedPlaylistsPageFragmentArgs::class.java.classLoader
            val __analyticsBreadCrumb: String
            // Checking for the key first separates an absent argument from one stored as null.
            // Both cases throw, but with different messages.
            if (bundle.containsKey("analyticsBreadCrumb")) {
                __analyticsBreadCrumb = bundle.getString("analyticsBreadCrumb") ?: throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
            }
            return ShowAllDownloadedPlaylistsPageFragmentArgs(__analyticsBreadCrumb)
        }
    }
}
