/*
 * Reads the single required string navigation argument out of a Bundle. It throws
 * IllegalArgumentException both when the key is absent and when it maps to null.
 */
package app.downloaded.playlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class LanriTecPageFragmentArgs(
    val playlistPageNavigationParameters: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanriTecPageFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = LanriTecPageFragmentArgs::class.java.classLoader
            var playlistPageNavigationParameters: String?
            if (bundle.containsKey("playlistPageNavigationParameters")) {
                playlistPageNavigationParameters =
                    bundle.getString("playlistPageNavigationParameters")
                // A key that is present but holds null is rejected here. It is not treated as a
                // missing key.
                if (playlistPageNavigationParameters == null) {
                    throw IllegalArgumentException("Argument \"playlistPageNavigationParameters\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so an absent key always fails.
                throw IllegalArgumentException("Required argument \"playlistPageNavigationParameters\" is missing and does not have an android:defaultValue")
            }
            return LanriTecPageFragmentArgs(playlistPageNavigationParameters)
        }
    }
}
