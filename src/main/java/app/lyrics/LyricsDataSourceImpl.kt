/*
 * Serves the lyrics reads through the HTTP client it holds. Each method builds a query object,
 * wraps it with the client in a ContentSourceCallable, turns that into an operation through
 * OperationFactory, and maps the result with one of the response mapper objects.
 */
package app.lyrics

import app.graphql3.TrackLyricsIDQuery
import app.graphql3.TrackLyricsPageQuery
import app.graphql3.TrackLyricsPaginationQuery
import app.lyrics2.LyricItem
import app.lyrics2.Lyrics
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentCollectionPage.domain.model.Page
import app.graphql2.b0_2
import java.util.Optional

internal class LyricsDataSourceImpl(private val client: app.network.HttpClient) : LyricsDataSource {
    override fun getLyrics(trackId: String): SingleMap<*, Lyrics> {
        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(client, TrackLyricsPageQuery(trackId))), LyricsResponseMapper)
    }

    override fun getCopyright(trackId: String): SingleMap<*, Optional<String>> {
        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(client, TrackLyricsIDQuery(trackId))), CopyrightResponseMapper)
    }

    /**
     * When after is null, b0_2.a_2 goes in the cursor slot. Otherwise the cursor is wrapped with
     * b0_2.b_2, the same call used for the page size.
     */
    override fun getSyncedLyrics(trackId: String, after: String?): SingleMap<*, Page<LyricItem>> {
        // Requests pages of 1000 lyric items
        val query = TrackLyricsPaginationQuery(
            if (after == null) b0_2.a_2 else b0_2.b_2(after),
            b0_2.b_2(1000),
            trackId
        )

        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(client, query)), SyncedLyricsResponseMapper)
    }
}
