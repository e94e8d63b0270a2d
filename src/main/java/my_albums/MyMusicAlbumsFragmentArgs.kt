/*
 * Holds the single required string navigation argument and reads it from a Bundle, rejecting both
 * a missing key and a null value with IllegalArgumentException.
 */
package my_albums

import android.os.Bundle

import androidx.navigation.NavArgs as NavigationArguments

data class MyMusicAlbumsFragmentArgs(val analyticsBreadCrumb: String) : NavigationArguments {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyMusicAlbumsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(MyMusicAlbumsFragmentArgs::class.java.classLoader)
            // containsKey separates an absent key, which fails as missing, from a key present with
            // null, which fails as null.
            if (bundle.containsKey("analyticsBreadCrumb")) {
                val analyticsBreadCrumb = bundle.getString("analyticsBreadCrumb") ?: throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
                return MyMusicAlbumsFragmentArgs(analyticsBreadCrumb)
            } else {
                throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun toString(): String {
        return "MyMusicAlbumsFragmentArgs(analyticsBreadCrumb=" + analyticsBreadCrumb + ")"
    }
}
