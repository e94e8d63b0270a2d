/*
 * Rebuilds the feedback text screen's single required string argument from a navigation Bundle and
 * constructs the args object. A missing key or a null value fails with IllegalArgumentException.
 */
package feedback.text

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedbackTextFragmentArgs(
    val feedBackTextParameters: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackTextFragmentArgs {
            // Lets the bundle unparcel its contents with this module's class loader.
            bundle.setClassLoader(FeedbackTextFragmentArgs::class.java.classLoader)
            val __feedBackTextParameters : String?
            if (bundle.containsKey("feedBackTextParameters")) {
                __feedBackTextParameters = bundle.getString("feedBackTextParameters")
                // A key that is present but holds null fails just like an absent key, so the
                // resulting field is never null.
                if (__feedBackTextParameters == null) {
                    throw java.lang.IllegalArgumentException("Argument \"feedBackTextParameters\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"feedBackTextParameters\" is missing and does not have an android:defaultValue")
            }
            return FeedbackTextFragmentArgs(feedBackTextParameters = __feedBackTextParameters)
        }
    }
}
