/*
 * Maps a raw GraphQL response for the track radio page into a RenbeToPage for the seed track. It
 * checks the response for errors and reads its cache time, then walks data, catalog, track and the
 * page fragment; the previews and the radio link take the seed track's root parent type and the
 * seed track as parent.
 */
package trackpreview

import content.collection.mapping.ContentPreviewMapper

import app.graphql2.QueryResponse

import io.reactivex.rxjava3.functions.Function

import trackrequests.RenbeToPage

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

import app.graphql3.RenbeToPageQuery

import app.graphql.cacheTimeMillis
import app.graphql.checkErrors

internal class RenbeToPageMapper(private val track: ContentLink.Track) : Function<Any, RenbeToPage> {
    override fun apply(input: Any): RenbeToPage {
        val operation = (input as QueryResponse<*>)
        operation.checkErrors()
        val ttl = operation.cacheTimeMillis().toLong()
        // A null at any step ends in IllegalStateException, so a missing page fails the Single
        // instead of emitting null.
        return operation
            .data
            ?.let { it as RenbeToPageQuery.Data? }
            ?.catalog
            ?.track
            ?.renbeToPageFragment
            ?.let {
                val preview = ContentPreviewMapper.mapTrackPreviews(it.renbeTo.trackPreviewConnectionFragment, track.rootParentType, track, null)
                val link = ContentLink.RenbeTo(it.renbeToPreviewFragment.renbeTo.title, it.renbeToPreviewFragment.renbeTo.id, track.rootParentType, track)
                // The third argument is the summed duration, e.g. items of 180, 200 and 220 give
                // 600; each item is cast to Track, so any other item type throws
                // ClassCastException.
                RenbeToPage(
                    ContentPreview.RenbeTo(it.renbeToPreviewFragment.id, link),
                    preview,
                    preview.page.items.map { it as ContentPreview.Track }.sumOf { it.duration },
                    ttl
                )
            } ?: throw IllegalStateException("track radio page missing")
    }
}
