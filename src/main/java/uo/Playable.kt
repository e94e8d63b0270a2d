package uo

import music.content_api.contentItem.ContentPreview

/** Content that can be played: the tracks that a play of it queues. */
interface Playable {
    val tracks: List<ContentPreview.Track>
}
