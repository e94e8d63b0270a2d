/*
 * Holds the single required string navigation argument of the recommendation category page and
 * reads it back from a fragment's argument bundle.
 */
package daldenex

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecommendationCategoryPageFragmentArgs(
    val navigateToRecommendationCategoryParameters: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendationCategoryPageFragmentArgs {
            // The class loader is set before any read, so values in the bundle are unmarshalled
            // with this class's loader.
            bundle.classLoader = RecommendationCategoryPageFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("navigateToRecommendationCategoryParameters")) {
                throw IllegalArgumentException("Required argument \"navigateToRecommendationCategoryParameters\" is missing and does not have an android:defaultValue")
            }
            val navigateToRecommendationCategoryParameters = bundle.getString("navigateToRecommendationCategoryParameters")
            // A key that is present but mapped to null fails here, separately from the missing-key
            // case above.
            if (navigateToRecommendationCategoryParameters == null) {
                throw IllegalArgumentException("Argument \"navigateToRecommendationCategoryParameters\" is marked as non-null but was passed a null value.")
            }
            return RecommendationCategoryPageFragmentArgs(
                navigateToRecommendationCategoryParameters
            )
        }
    }
}
