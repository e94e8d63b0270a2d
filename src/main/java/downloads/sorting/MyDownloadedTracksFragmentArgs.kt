/*
 * Navigation arguments for the downloaded-tracks screen, holding one required analytics breadcrumb
 * string read from a Bundle.
 */
package downloads.sorting

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MyDownloadedTracksFragmentArgs(
    public val analyticsBreadCrumb: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MyDownloadedTracksFragmentArgs {
            // The bundle gets this class's class loader before any read, so its values are
            // unparcelled with that loader.
            bundle.classLoader = MyDownloadedTracksFragmentArgs::class.java.classLoader
            val __analyticsBreadCrumb: String?
            if (bundle.containsKey("analyticsBreadCrumb")) {
                __analyticsBreadCrumb = bundle.getString("analyticsBreadCrumb")
                if (__analyticsBreadCrumb == null) {
                    throw IllegalArgumentException(
                        "Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue"
                )
            }
            return MyDownloadedTracksFragmentArgs(__analyticsBreadCrumb)
        }
    }
}
