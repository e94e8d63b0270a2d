/*
 * Holds the album page's single string navigation argument and rebuilds it from a Bundle, failing
 * fast instead of using a default.
 */
package app.albumpage

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class AlbumPageFragmentArgs(val albumPageNavigationParameters: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlbumPageFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel values with this
            // module's classes.
            bundle.classLoader = AlbumPageFragmentArgs::class.java.classLoader
            // A missing key and a null value each throw IllegalArgumentException, with different
            // messages.
            val albumPageNavigationParameters = if (bundle.containsKey("albumPageNavigationParameters")) {
                bundle.getString("albumPageNavigationParameters") ?: throw IllegalArgumentException("Argument \"albumPageNavigationParameters\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"albumPageNavigationParameters\" is missing and does not have an android:defaultValue")
            }
            return AlbumPageFragmentArgs(albumPageNavigationParameters)
        }
    }
}
