/*
 * Names a consumer that receives a content track when playback starts.
 */
package app.trace.playback

import app.core.function.Consumer
import music.content_api.contentItem.ContentPreview

interface TracePlaybackStartUseCase : Consumer<ContentPreview.Track>
