/*
 * Show-all action for the playlists section. It resolves the my-playlists deep link string and
 * hands it to the section source's navigator.
 */
package app.mymusic.offline

import com.e247.telmore.R
import app.deeplink2.DeeplinkItem

class PlaylistsShowAllFunction(private val receiver: PlaylistsSectionSource) :
        Function0<Unit> {
    override fun invoke() {
        receiver.navigator.handle(
            DeeplinkItem(
                receiver.stringResources.getString(R.string.my_music_download_my_playlists_deep_link_with_parameters),
                null
            )
        )
    }
}
