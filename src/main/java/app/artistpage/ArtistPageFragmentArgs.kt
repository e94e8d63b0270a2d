/*
 * Holds the one navigation argument of the artist page and rebuilds it from a Bundle. fromBundle
 * requires the key to exist and its string to be non-null, and throws IllegalArgumentException
 * otherwise. Equality, hash code and text form all rest on that single string.
 */
package app.artistpage

import android.os.Bundle

import androidx.navigation.NavArgs

class ArtistPageFragmentArgs(
    val navigateToArtistPageParameters: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtistPageFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ArtistPageFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("navigateToArtistPageParameters")) {
                throw IllegalArgumentException("Required argument \"navigateToArtistPageParameters\" is missing and does not have an android:defaultValue")
            }
            val navigateToArtistPageParameters: String? = bundle.getString("navigateToArtistPageParameters")
            // A key that is present but mapped to null gets past the containsKey check and is
            // rejected here instead.
            if (navigateToArtistPageParameters == null) {
                throw IllegalArgumentException("Argument \"navigateToArtistPageParameters\" is marked as non-null but was passed a null value.")
            }
            return ArtistPageFragmentArgs(navigateToArtistPageParameters)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtistPageFragmentArgs) return false
        if (navigateToArtistPageParameters != other.navigateToArtistPageParameters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = navigateToArtistPageParameters.hashCode()
        return result
    }

    override fun toString(): String {
        return "ArtistPageFragmentArgs(navigateToArtistPageParameters=$navigateToArtistPageParameters)"
    }
}
