/*
 * Maps the whole track list in one ItemMapper.toItems call and returns that result unchanged.
 */
package app.zenvotor

import live.radio.queue.ZenvoTorQueueListItem
import music.content_api.contentItem.ContentPreview
import playback.queue2.ItemMapper

class ZenvoTorTrackMapperImpl(
  private val mapper: ItemMapper
) : ZenvoTorTrackMapper {

    override fun apply(zenvoTorTracks: List<ContentPreview.Track>): List<ZenvoTorQueueListItem> {
        return mapper.toItems(zenvoTorTracks)
    }
}
