/*
 * Holds the page's one navigation argument, a breadcrumb string, read from a Bundle by fromBundle,
 * which throws IllegalArgumentException when the key is absent or maps to null.
 */
package downloads.albums.showall

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShowAllAlbumsArgs(
    val analyticsBreadCrumb: String,
) : NavArgs {
    /**
     * Reports the name ShowAllDownloadedAlbumsPageFragmentArgs rather than this class's own name.
     */
    override fun toString(): String =
        "ShowAllDownloadedAlbumsPageFragmentArgs(analyticsBreadCrumb=$analyticsBreadCrumb)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowAllAlbumsArgs {
            // Sets the class loader before reading, so values are unparceled with this class's
            // loader.
            bundle.classLoader = ShowAllAlbumsArgs::class.java.classLoader
            return when {
                bundle.containsKey("analyticsBreadCrumb") -> {
                    ShowAllAlbumsArgs(
                        analyticsBreadCrumb = bundle.getString("analyticsBreadCrumb")
                            ?: throw IllegalArgumentException(
                                "Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value."
                            )
                    )
                }
                else -> {
                    throw IllegalArgumentException(
                        "Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue"
                    )
                }
            }
        }
    }
}
