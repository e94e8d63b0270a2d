/*
 * Immutable data pairing of a media source holder with a content preview track.
 */
package player.events

import mediasource.MediaSourceHolder
import music.content_api.contentItem.ContentPreview

data class PreloadRequest(val source: MediaSourceHolder, val track: ContentPreview.Track)
