package lyrics

import app.addtoplaylist.viewstate.AddToPlaylistViewStateHolder
import io.reactivex.rxjava3.core.m_2

/**
 * Requests come straight from AddToPlaylistViewStateHolder.observeRequest, with no mapping.
 */
class LyricProviderImpl(val source: AddToPlaylistViewStateHolder) : LyricProvider {
    override fun build(): m_2<LyricRequest.TrackLyric> = source.observe()
}
