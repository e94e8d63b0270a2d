/*
 * Holds the single navigation argument of the downloaded-album page and reads it back from a
 * Bundle, requiring the string under its key to be present and non-null.
 */
package album.page

import android.os.Bundle
import androidx.navigation.NavArgs

data class DownloadedAlbumPageFragmentArgs(
    val albumPageNavigationParameters: String
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadedAlbumPageFragmentArgs {
            // Sets the class loader before any read, so that values are unparcelled with the
            // loader of this class.
            bundle.classLoader = DownloadedAlbumPageFragmentArgs::class.java.classLoader
            val __albumPageNavigationParameters : String?
            if (bundle.containsKey("albumPageNavigationParameters")) {
                __albumPageNavigationParameters = bundle.getString("albumPageNavigationParameters")
                if (__albumPageNavigationParameters == null) {
                    throw IllegalArgumentException("Argument \"albumPageNavigationParameters\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"albumPageNavigationParameters\" is missing and does not have an android:defaultValue")
            }
            return DownloadedAlbumPageFragmentArgs(
                albumPageNavigationParameters = __albumPageNavigationParameters
            )
        }
    }
}
