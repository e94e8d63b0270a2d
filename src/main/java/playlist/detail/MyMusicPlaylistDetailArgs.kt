/*
 * Rebuilds the page argument from a navigation Bundle. fromBundle requires the
 * contentPreviewSource key to be present with a non-null string, and throws
 * IllegalArgumentException otherwise.
 */
package playlist.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The my playlist detail page's argument: the page's parameters, JSON in URL Base64 (MyPlaylistDeepLinkHandler's link). */
data class MyMusicPlaylistDetailArgs( val contentPreviewSource: String ) : NavArgs
{
    companion object
    {
        @JvmStatic
        fun fromBundle( bundle: Bundle ): MyMusicPlaylistDetailArgs
        {
            bundle.classLoader = MyMusicPlaylistDetailArgs::class.java.classLoader
            // A missing key and a key stored with a null value are checked separately, and each
            // fails with its own message.
            if( ! bundle.containsKey( "contentPreviewSource" ) ) throw IllegalArgumentException( "Required argument \"contentPreviewSource\" is missing and does not have an android:defaultValue" )
            val contentPreviewSource = bundle.getString( "contentPreviewSource" ) ?: throw IllegalArgumentException( "Argument \"contentPreviewSource\" is marked as non-null but was passed a null value." )
            return MyMusicPlaylistDetailArgs( contentPreviewSource )
        }
    }
}
