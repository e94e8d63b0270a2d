/*
 * Holds the single required string argument of the playlist page and rebuilds it from a navigation
 * Bundle, failing fast when the key is absent or null.
 */
package app.playlist.page

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlaylistPageFragmentArgs(
  val navigateToPlaylistPageParameter: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlaylistPageFragmentArgs {
      // Sets the class loader before reading so the Bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = PlaylistPageFragmentArgs::class.java.classLoader
      val __navigateToPlaylistPageParameter : String?
      if (bundle.containsKey("navigateToPlaylistPageParameter")) {
        __navigateToPlaylistPageParameter = bundle.getString("navigateToPlaylistPageParameter")
        // A key that is present but holds null is rejected, just like a missing key.
        if (__navigateToPlaylistPageParameter == null) {
          throw IllegalArgumentException("Argument \"navigateToPlaylistPageParameter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigateToPlaylistPageParameter\" is missing and does not have an android:defaultValue")
      }
      return PlaylistPageFragmentArgs(__navigateToPlaylistPageParameter)
    }
  }
}
