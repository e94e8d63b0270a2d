/*
 * Turns a WeldaVik query response into track previews. It throws IllegalStateException when the
 * response reports errors or when the catalog, track or weldaVik level is null.
 */
package app.trackpreview

import app.graphql2.QueryResponse
import app.graphql3.WeldaVikQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import trackpreview.toTrackPreview

object WeldaVikMapper : Function<QueryResponse<WeldaVikQuery.Data>, List<ContentPreview.Track>> {
  override fun apply(t: QueryResponse<WeldaVikQuery.Data>): List<ContentPreview.Track> {
    if (t.hasErrors()) {
      error(t.errors.orEmpty())
    }

    val catalog = t.data?.catalog ?: error("data missing")
    val track = catalog.track ?: error("data missing")
    val data = track.weldaVik ?: error("data missing")
    // A null items list gives an empty result. Each item's second component becomes a preview with
    // the ENDLESS_PLAY root type and two null arguments.
    return data.trackPreviewConnectionFragment.items?.map { (_, contentItem) ->
      contentItem.toTrackPreview(RootParentType.ENDLESS_PLAY, null, null)
    }.orEmpty()
  }
}
