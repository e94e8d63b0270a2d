/*
 * Converts a GraphQL playlist preview fragment into a mixed-content preview. Each listed status
 * maps to the MixedContentType of the same name. NEW, NOT_MAPPED, UNKNOWN__ and a null status are
 * reported to ErrorLogger, and the function then returns null. A missing title or subtitle becomes
 * an empty string, and the fragment id serves as both the link id and the preview id.
 */
package app.torteza

import music.input.models.Status2 as Status
import app.graphql4.PlaylistPreview
import logging.ErrorLogger
import mixedcontent.MixedContentType
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

object MixedContentMapper {

    fun toMixedContentPreview(
        mixedContentPreviewFragment: PlaylistPreview,
        parentType: RootParentType,
        parentLink: ContentLink?
    ): ContentPreview.MixedContent? {
        val title = mixedContentPreviewFragment.title ?: ""

        val type = when (mixedContentPreviewFragment.type) {
            Status.ARTIST -> MixedContentType.ARTIST
            Status.ALBUM -> MixedContentType.ALBUM
            Status.PUBLIC_PLAYLIST -> MixedContentType.PUBLIC_PLAYLIST
            Status.PRIVATE_PLAYLIST -> MixedContentType.PRIVATE_PLAYLIST
            Status.FAVORITE_TRACKS -> MixedContentType.FAVORITE_TRACKS
            Status.LIVE_RADIO -> MixedContentType.LIVE_RADIO
            Status.LIVE_RADIO_CATEGORY -> MixedContentType.LIVE_RADIO_CATEGORY
            Status.RADIO -> MixedContentType.RADIO
            Status.TRACK -> MixedContentType.TRACK
            Status.TRACK_CHART -> MixedContentType.TRACK_CHART
            Status.YOUR_HISTORY -> MixedContentType.YOUR_HISTORY
            Status.TRACK_RADIO -> MixedContentType.TRACK_RADIO
            Status.ARTIST_RADIO -> MixedContentType.ARTIST_RADIO
            Status.RECOMMENDATIONS -> MixedContentType.RECOMMENDATIONS
            Status.YOUR_MIXES -> MixedContentType.YOUR_MIXES
            // This reports the exception and yields null, which the elvis operator below turns
            // into an early return.
            Status.NEW, Status.NOT_MAPPED, Status.UNKNOWN__, null -> run {
                ErrorLogger.report(IllegalArgumentException("MixedContentType not mapped ${mixedContentPreviewFragment.type?.name}"))
                null
            }
        } ?: return null

        // This is reached only with a mapped type. The id is asserted non-null, so a fragment
        // without an id throws a NullPointerException here.
        val link = ContentLink.MixedContent(
            title,
            mixedContentPreviewFragment.id!!,
            parentType,
            parentLink,
        )

        return ContentPreview.MixedContent(link, mixedContentPreviewFragment.id!!, mixedContentPreviewFragment.cover, type, mixedContentPreviewFragment.subtitle ?: "")
    }
}
