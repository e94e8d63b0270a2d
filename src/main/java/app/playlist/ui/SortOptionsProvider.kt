/*
 * Builds Koin parameters for the playlists view model from the fragment's two subjects, the
 * breadcrumb and two callbacks.
 */
package app.playlist.ui

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.my_music_ui.my_playlists.MyMusicPlaylistsFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class SortOptionsProvider( val fragment: MyMusicPlaylistsFragment, val breadCrumb: AnalyticsNavigationBreadCrumb, val backPressedAction: ()->Unit, val sortOptionsAction: ()->Unit ) : ()->ParametersHolder
{
    // Each call builds a new holder, which reads the fragment's subject properties at that moment.
    override fun invoke(): ParametersHolder = parametersOf( fragment.createPlaylistActionSubject, fragment.dismissEventSubject, breadCrumb, backPressedAction, sortOptionsAction )
}
