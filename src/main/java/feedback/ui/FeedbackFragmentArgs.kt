/*
 * Navigation arguments holding a single required, non-null string, analyticsBreadCrumb, read from
 * a Bundle.
 */
package feedback.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedbackFragmentArgs(
    val analyticsBreadCrumb: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackFragmentArgs {
            bundle.classLoader = FeedbackFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value both throw
            // IllegalArgumentException, each with its own message; only a non-null string builds
            // the args.
            return if (bundle.containsKey("analyticsBreadCrumb")) {
                val metadata = bundle.getString("analyticsBreadCrumb")
                    ?: throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
                FeedbackFragmentArgs(metadata)
            } else {
                throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
