/*
 * Turns a favorite-tracks delta response into a FavoritesDelta for use in RxJava map steps. It
 * fails on any entry in d, then casts c to the delta query data. The delta is built from its
 * token, its removed IDs and its new tracks, which are mapped to previews under the MY_MUSIC root
 * parent.
 */
package app.favorites

import app.favourites.FavouriteTrackPreview
import app.graphql3.FavoriteTracksDeltaQuery
import app.sync.model.FavoritesDelta
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.RootParentType
import trackpreview.toTrackPreview
import app.graphql2.QueryResponse

object FavoriteDeltaMapper : Function<QueryResponse<*>, FavoritesDelta> {

    override fun apply(input: QueryResponse<*>): FavoritesDelta {
        // Only the first entry in d is reported, and its toString becomes the message, so
        // subscribers get an error instead of a partial delta.
        input.d?.firstOrNull()?.let {
            throw IllegalStateException(it.toString())
        }
        // This is an unchecked cast: a null c leads to the "Deltas not found" throw below, while a
        // c of another type throws ClassCastException here.
        val data = input.c as FavoriteTracksDeltaQuery.Data?
        val deltaSync = data?.me?.deltaSync?.favoriteTracks
        val sync = deltaSync?.delta
        // The message is Throwable.toString, so it reads "java.lang.Throwable: Deltas not found".
        val newTracks = sync?.newTracks
            ?: throw IllegalStateException(Throwable("Deltas not found").toString())
        // Removed IDs may be absent and default to an empty list, unlike newTracks, which are
        // required.
        val removedTracks = sync.removedTrackIds.orEmpty()
        // A missing deltaToken makes error() throw IllegalStateException even when the tracks are
        // present.
        return FavoritesDelta(
            deltaSync?.deltaToken ?: error("delta token missing"),
            removedTracks,
            newTracks.map {
                val track = it.favoriteTrackPreviewFragment
                FavouriteTrackPreview(
                    createdDate = track.favoritedAt,
                    track = it.favoriteTrackPreviewFragment.trackPreviewFragment.toTrackPreview(
                        RootParentType.MY_MUSIC,
                        null,
                        null,
                    ),
                )
            },
        )
    }
}
