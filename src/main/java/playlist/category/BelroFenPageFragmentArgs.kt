/*
 * Holds the page's one required string argument and rebuilds it from a navigation Bundle. It fails
 * fast with IllegalArgumentException when the key is absent.
 */
package playlist.category

import android.os.Bundle
import androidx.navigation.NavArgs

data class BelroFenPageFragmentArgs(
    val navigateToBelroFenPageParameters: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BelroFenPageFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so the bundle
            // unparcels with it.
            bundle.setClassLoader(BelroFenPageFragmentArgs::class.java.classLoader)
            val __navigateToBelroFenPageParameters: String?
            if (bundle.containsKey("navigateToBelroFenPageParameters")) {
                __navigateToBelroFenPageParameters =
                    bundle.getString("navigateToBelroFenPageParameters")
                // A key that is present but holds null is rejected just like a missing key, so no
                // default value is ever substituted.
                if (__navigateToBelroFenPageParameters == null) {
                    throw IllegalArgumentException("Argument \"navigateToBelroFenPageParameters\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigateToBelroFenPageParameters\" is missing and does not have an android:defaultValue")
            }

            return BelroFenPageFragmentArgs(
                navigateToBelroFenPageParameters = __navigateToBelroFenPageParameters
            )
        }
    }
}
