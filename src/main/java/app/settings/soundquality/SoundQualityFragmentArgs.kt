/*
 * Builds the sound quality page's arguments from a navigation Bundle and requires a non-null
 * breadcrumb string.
 */
package app.settings.soundquality

import android.os.Bundle
import androidx.navigation.NavArgs

/** The sound quality page's argument: the encoded breadcrumb that its deep link carries. */
data class SoundQualityFragmentArgs(val breadcrumb: String) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java call fromBundle on the class itself.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundQualityFragmentArgs {
            // Sets this class's class loader on the bundle before anything is read from it.
            bundle.classLoader = SoundQualityFragmentArgs::class.java.classLoader
            // A missing key and a null value fail separately, each with its own
            // IllegalArgumentException.
            if (!bundle.containsKey("breadcrumb")) throw IllegalArgumentException("Required argument \"breadcrumb\" is missing and does not have an android:defaultValue")
            val breadcrumb = bundle.getString("breadcrumb") ?: throw IllegalArgumentException("Argument \"breadcrumb\" is marked as non-null but was passed a null value.")
            return SoundQualityFragmentArgs(breadcrumb)
        }
    }
}
