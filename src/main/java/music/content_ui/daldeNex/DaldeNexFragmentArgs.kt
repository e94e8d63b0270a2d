/*
 * Reads the recommendation page's navigation argument out of a Bundle.
 */
package music.content_ui.daldeNex

import android.os.Bundle
import androidx.navigation.NavArgs

/** The recommendation page's argument: the encoded page request (telmore://recommendation_page/{request}). */
data class DaldeNexFragmentArgs(val request: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DaldeNexFragmentArgs {
            // The class loader is set before reading, so the bundle unparcels with this module's
            // classes.
            bundle.classLoader = DaldeNexFragmentArgs::class.java.classLoader
            // A missing or null request fails fast with IllegalArgumentException rather than
            // opening the page without one.
            val request = bundle.getString("request")
                ?: throw IllegalArgumentException("Required argument \"request\" is missing or null")
            return DaldeNexFragmentArgs(request)
        }
    }
}
