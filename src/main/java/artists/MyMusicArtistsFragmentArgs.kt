/*
 * Holds the artists screen's navigation argument and rebuilds it from a Bundle. A missing or null
 * breadcrumb makes fromBundle throw IllegalArgumentException.
 */
package artists

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyMusicArtistsFragmentArgs(
    val analyticsBreadCrumb: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyMusicArtistsFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks its values
            // with this class's loader.
            bundle.classLoader = MyMusicArtistsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("analyticsBreadCrumb")) {
                throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
            }
            val analyticsBreadCrumb = bundle.getString("analyticsBreadCrumb")
                ?: throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
            return MyMusicArtistsFragmentArgs(
                analyticsBreadCrumb
            )
        }
    }
}
