package music.content_ui.edit_playlist

import music.content_api.contentItem.ContentPreview

class PlaylistFactoryImpl(
    private val source: PlaylistSource
) : PlaylistFactory {
    /**
     * Returns the source's item stream as is, with no caching or filtering here.
     */
    override fun build(): io.reactivex.rxjava3.core.m_2<ContentPreview.Playlist> = source.observeItems()
}
