/*
 * Navigation arguments holding one required string; fromBundle throws IllegalArgumentException
 * when the key is missing or its value is null.
 */
package showall

import android.os.Bundle
import androidx.navigation.NavArgs

data class TalleTiaFragmentArgs(
        val navigateToShowAllParameters: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalleTiaFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = TalleTiaFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("navigateToShowAllParameters")) {
                val navigateToShowAllParameters: String? = bundle.getString("navigateToShowAllParameters")
                // A key that is present but maps to null is rejected with its own message,
                // separate from the missing-key case.
                if (navigateToShowAllParameters == null) {
                    throw IllegalArgumentException("Argument \"navigateToShowAllParameters\" is marked as non-null but was passed a null value.")
                } else {
                    TalleTiaFragmentArgs(navigateToShowAllParameters)
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigateToShowAllParameters\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
