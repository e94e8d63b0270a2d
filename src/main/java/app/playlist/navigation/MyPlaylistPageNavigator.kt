/*
 * Consumer of playlist-page parameters that navigates to the playlist page.
 */
package app.playlist.navigation

import app.core.function.Consumer
import music.content_ui.use_case.NavigateToMyPlaylistPageParameters

interface MyPlaylistPageNavigator: Consumer<NavigateToMyPlaylistPageParameters> {

}
