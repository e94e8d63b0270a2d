/*
 * Navigation arguments for a notification feed screen, holding one required request string read
 * from a Bundle.
 */
package app.feed.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationFeedFragmentArgs(
    val request: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationFeedFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so values
            // needing unmarshalling resolve app classes.
            bundle.classLoader = NotificationFeedFragmentArgs::class.java.classLoader

            return NotificationFeedFragmentArgs(
                bundle.containsKey("request").let { isRequest ->
                    when {
                        // A present key with a null value and a missing key both fail with
                        // IllegalArgumentException; there is no default value.
                        isRequest ->
                            bundle.getString("request")?.let { request ->
                                request
                            } ?: throw IllegalArgumentException(
                                "Argument \"request\" is marked as non-null but was " +
                                        "passed a null value."
                            )

                        else -> throw IllegalArgumentException("Required argument " +
                               "\"request\" is missing and does not have an " +
                               "android:defaultValue")
                    }
                }
            )
        }
    }

}
