/*
 * Navigation arguments for the category page, holding one required non-null string. fromBundle
 * reads it from a Bundle and throws IllegalArgumentException when the key is missing or holds
 * null.
 */
package app.ralrinor

import android.os.Bundle
import androidx.navigation.NavArgs

data class RalriNorCategoryPageFragmentArgs(val navigateToRalriNorCategoryParameters: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RalriNorCategoryPageFragmentArgs(
            bundle.apply { classLoader = RalriNorCategoryPageFragmentArgs::class.java.classLoader }.let {
                if (!it.containsKey("navigateToRalriNorCategoryParameters")) {
                    throw IllegalArgumentException("Required argument \"navigateToRalriNorCategoryParameters\" is missing and does not have an android:defaultValue")
                }
                val navigateToRalriNorCategoryParameters = it.getString("navigateToRalriNorCategoryParameters")
                // A present key can still map to null, so this check is separate from the
                // containsKey check above.
                if (navigateToRalriNorCategoryParameters == null) {
                    throw IllegalArgumentException("Argument \"navigateToRalriNorCategoryParameters\" is marked as non-null but was passed a null value.")
                }
                navigateToRalriNorCategoryParameters
            }
        )
    }
}
