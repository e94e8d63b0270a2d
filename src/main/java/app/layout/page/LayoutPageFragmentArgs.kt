/*
 * Navigation arguments holding one required string. fromBundle throws IllegalArgumentException
 * when the key is missing and also when it is present but holds null.
 */
package app.layout.page

import android.os.Bundle
import androidx.navigation.NavArgs

data class LayoutPageFragmentArgs(
    val layoutPageParameter: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LayoutPageFragmentArgs {
            // The class loader is set before containsKey, which can cause the bundle to unparcel
            // its contents.
            bundle.classLoader = LayoutPageFragmentArgs::class.java.classLoader
            val __layoutPageParameter: String
            if (bundle.containsKey("layoutPageParameter")) {
                // A key that is present but null is rejected rather than replaced by a default.
                __layoutPageParameter = bundle.getString("layoutPageParameter") ?: throw IllegalArgumentException("Argument \"layoutPageParameter\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"layoutPageParameter\" is missing and does not have an android:defaultValue")
            }
            return LayoutPageFragmentArgs(__layoutPageParameter)
        }
    }
}
