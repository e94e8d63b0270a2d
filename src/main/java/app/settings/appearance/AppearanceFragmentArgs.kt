/*
 * Wraps the appearance screen's one required navigation argument, a breadcrumb string, and
 * rebuilds it from a Bundle. fromBundle throws IllegalArgumentException when the key is missing
 * and when it holds null, so every instance carries a non-null string. Equality, hashing and
 * toString all derive from that string.
 */
package app.settings.appearance

import android.os.Bundle
import androidx.navigation.NavArgs

class AppearanceFragmentArgs(
    val analyticsBreadCrumb: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppearanceFragmentArgs {
            bundle.classLoader = AppearanceFragmentArgs::class.java.classLoader
            // Checking for the key first separates an absent argument from one explicitly stored
            // as null, so each gets its own error message.
            if (bundle.containsKey("analyticsBreadCrumb")) {
                val analyticsBreadCrumb: String? = bundle.getString("analyticsBreadCrumb")
                if (analyticsBreadCrumb == null) {
                    throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
                } else {
                    return AppearanceFragmentArgs(analyticsBreadCrumb)
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares exact runtime classes rather than using is, so only another
        // AppearanceFragmentArgs can be equal.
        if (other == null || this::class != other::class) {
            return false
        }
        val that: AppearanceFragmentArgs = other as AppearanceFragmentArgs
        if (this.analyticsBreadCrumb != that.analyticsBreadCrumb) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = analyticsBreadCrumb.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppearanceFragmentArgs(" +
                "analyticsBreadCrumb=" + analyticsBreadCrumb +
                ")"
    }
}
