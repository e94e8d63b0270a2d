/*
 * Holds the tracks fragment's single navigation argument, a breadcrumb string, and rebuilds it
 * from a Bundle. fromBundle throws IllegalArgumentException both when the key is absent and when
 * it maps to null, so a returned instance always carries a non-null string.
 */
package mytracks.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyTracksFragmentArgs(
    val analyticsBreadCrumb: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTracksFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = MyTracksFragmentArgs::class.java.classLoader

            // Checks for the key first so that a missing argument and a null argument produce
            // different messages.
            val analyticsBreadCrumb = when {
                bundle.containsKey("analyticsBreadCrumb") -> {
                    bundle.getString("analyticsBreadCrumb")
                        ?: throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
                }
                else -> {
                    throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
                }
            }

            return MyTracksFragmentArgs(analyticsBreadCrumb = analyticsBreadCrumb)
        }
    }
}
