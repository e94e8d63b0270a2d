/*
 * Navigation arguments for the settings screen, read from a Bundle. fromBundle requires the
 * openSettingsRequest string. A missing key and a null value each throw IllegalArgumentException,
 * with different messages.
 */
package app.settings4

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsFragmentArgs(

    val openSettingsRequest: String

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            // Uses this class's class loader, so the bundle's values are unparcelled with the
            // app's classes.
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            return SettingsFragmentArgs(
                if (bundle.containsKey("openSettingsRequest")) {
                    bundle.getString("openSettingsRequest") ?: throw IllegalArgumentException(
                        "Argument \"openSettingsRequest\" is marked as non-null but was passed "
                            + "a null value."
                    )
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"openSettingsRequest\" is missing and does not have an"
                            + " android:defaultValue"
                    )
                }
            )
        }
    }
}
