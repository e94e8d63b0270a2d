/*
 * Forwards to the host activity's back handling, and does nothing while the fragment has no
 * activity.
 */
package app.playlist.ui

import music.my_music_ui.my_playlists.MyMusicPlaylistsFragment

internal class BackPressedAction( val fragment: MyMusicPlaylistsFragment ) : ()->Unit
{
    override fun invoke()
    {
        fragment.activity?.onBackPressed()
    }
}
