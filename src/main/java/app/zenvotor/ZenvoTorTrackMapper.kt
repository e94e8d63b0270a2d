/*
 * Mapper contract turning a list of track previews into ZenvoTor queue list items.
 */
package app.zenvotor

import app.core.function.Mapper
import live.radio.queue.ZenvoTorQueueListItem
import music.content_api.contentItem.ContentPreview

interface ZenvoTorTrackMapper: Mapper<List<ContentPreview.Track>,List<ZenvoTorQueueListItem>>
