/*
 * Pairs a track preview with its playback error state; toString prints the label
 * TraceClickToSoundStop, not the class name.
 */
package app.trace

import music.content_api.contentItem.ContentPreview

import player.media.PlaybackError as PlaybackErrorState

data class ClickToSoundStopTrace(
    val trackPreview: ContentPreview.Track,
    val playbackErrorState: PlaybackErrorState,
) {
    override fun toString(): String =
        "TraceClickToSoundStop(trackPreview=$trackPreview, playbackErrorState=$playbackErrorState)"
}
