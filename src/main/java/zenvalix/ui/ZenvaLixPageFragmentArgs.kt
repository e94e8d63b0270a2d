/*
 * Reads the page's one required string argument out of a navigation Bundle, rejecting a missing or
 * null value.
 */
package zenvalix.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ZenvaLixPageFragmentArgs(
    val navigateToZenvaLixPageParameters: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenvaLixPageFragmentArgs {
            // Set before reading so the bundle unparcels its values with this class's loader.
            bundle.classLoader = ZenvaLixPageFragmentArgs::class.java.classLoader
            // An absent key fails here; a key stored with a null value passes this check and fails
            // on the read below instead.
            if (!bundle.containsKey("navigateToZenvaLixPageParameters")) {
                throw IllegalArgumentException("Required argument \"navigateToZenvaLixPageParameters\" is missing and does not have an android:defaultValue")
            }
            val navigateToZenvaLixPageParameters = bundle.getString("navigateToZenvaLixPageParameters")
                ?: throw IllegalArgumentException("Argument \"navigateToZenvaLixPageParameters\" is marked as non-null but was passed a null value.")
            return ZenvaLixPageFragmentArgs(navigateToZenvaLixPageParameters)
        }
    }
}
