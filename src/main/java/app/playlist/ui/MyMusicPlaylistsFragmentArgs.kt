/*
 * Navigation arguments with one required string, read from a fragment's Bundle.
 */
package app.playlist.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyMusicPlaylistsFragmentArgs( val analyticsBreadCrumb: String ) : NavArgs
{
    companion object
    {
        @JvmStatic
        fun fromBundle( bundle: Bundle): MyMusicPlaylistsFragmentArgs
        {
            // The class loader is set before any value is read, so that the bundle can unparcel
            // its contents.
            bundle.classLoader = MyMusicPlaylistsFragmentArgs::class.java.classLoader
            // A missing key and a key that holds null are checked separately, and both throw
            // IllegalArgumentException.
            if( ! bundle.containsKey( "analyticsBreadCrumb" ) ) throw IllegalArgumentException( "Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue" )

            val analyticsBreadCrumb = bundle.getString( "analyticsBreadCrumb" ) ?: throw IllegalArgumentException( "Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value." )

            return MyMusicPlaylistsFragmentArgs( analyticsBreadCrumb )
        }
    }
}
