/*
 * Maps page parameters to a Single of a playlist page.
 */
package app.playlist

import playlistmodel.PlaylistPage
import playlistmodel.PlaylistPageParameters
import app.core.function.SingleMapper

fun interface PlaylistPlayableMapping : SingleMapper<PlaylistPageParameters, PlaylistPage>
