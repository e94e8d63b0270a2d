package media

import music.content_api.contentItem.ContentPreview

/** A track for the player to take: the queue's current track at the start (TrackPlayAction). */
data class PlayTrack(val track: ContentPreview.Track)
