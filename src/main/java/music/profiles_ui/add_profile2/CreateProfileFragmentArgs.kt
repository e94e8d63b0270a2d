/*
 * Parses the create-profile screen's single required EntryPoint string out of a navigation Bundle,
 * rejecting a Bundle where it is missing or null.
 */
package music.profiles_ui.add_profile2

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateProfileFragmentArgs(
    val EntryPoint: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateProfileFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = CreateProfileFragmentArgs::class.java.classLoader

            // A missing key and a present but null value give two different errors, so the message
            // shows which case happened.
            if (!bundle.containsKey("EntryPoint")) { throw IllegalArgumentException("Required argument \"EntryPoint\" is missing and does not have an android:defaultValue") }
            val key = bundle.getString("EntryPoint") ?: throw IllegalArgumentException("Argument \"EntryPoint\" is marked as non-null but was passed a null value.")

            val result = CreateProfileFragmentArgs(key)

            return result
        }
    }
}
