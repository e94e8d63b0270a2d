/*
 * Holds one required string navigation argument and rebuilds it from a Bundle. A missing key and a
 * key mapped to null both fail with IllegalArgumentException, each with its own message.
 */
package renbeto

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenbeToPageFragmentArgs(
    val navigateToRenbeToPageParameters: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenbeToPageFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = RenbeToPageFragmentArgs::class.java.classLoader

            var _navigateToRenbeToPageParameters: String
            if (bundle.containsKey("navigateToRenbeToPageParameters")) {
                _navigateToRenbeToPageParameters = bundle.getString("navigateToRenbeToPageParameters")
                    ?: throw IllegalArgumentException("Argument \"navigateToRenbeToPageParameters\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"navigateToRenbeToPageParameters\" is missing and does not have an android:defaultValue")
            }
            return RenbeToPageFragmentArgs(
                _navigateToRenbeToPageParameters,
            )
        }
    }
}
