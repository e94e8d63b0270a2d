/*
 * Holds the player settings screen's navigation argument and rebuilds it from a Bundle. A missing
 * or null analyticsBreadCrumb is rejected with IllegalArgumentException.
 */
package app.settings.playback

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlayerSettingFragmentArgs(
    val analyticsBreadCrumb: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerSettingFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = PlayerSettingFragmentArgs::class.java.classLoader
            val analyticsBreadCrumb =
                bundle.run {
                    // A missing key and a null value are two separate failures: a key present with
                    // null passes this check but fails the getString check below.
                    if (!containsKey("analyticsBreadCrumb")) {
                        throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
                    }
                    bundle.getString("analyticsBreadCrumb")
                        ?: throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
                }
            return PlayerSettingFragmentArgs(analyticsBreadCrumb)
        }
    }
}
