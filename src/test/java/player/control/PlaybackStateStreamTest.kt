/*
 * Feeds fixed MediaPlayerState values into MediaStateToPlaybackStateStream and checks the Results
 * it gives and how StreamingStateMapper turns them into StreamingState. It runs on the plain JVM
 * without Robolectric, because nothing here touches Android.
 */
package player.control

import app.result.Result
import app.streaming.StreamingState
import app.streaming.StreamingStateMapper
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import player.media.MediaPlayerState
import player.media.PlaybackError
import player.media.PlaybackState

class PlaybackStateStreamTest {

    /**
     * Observable.fromArray completes after the last state, so toList can finish and blockingGet
     * returns every Result the stream gave.
     */
    private fun stateOf(vararg states: MediaPlayerState): List<Result> {
        val source = object : MediaPlayerStateSource {
            override fun build() = Observable.fromArray(*states)
        }
        return MediaStateToPlaybackStateStream(source).build().toList().blockingGet()
    }

    @Test
    fun aPlayerErrorReachesTheStreamingStateWithItsCause() {
        val cause = IllegalStateException("stream broke")
        val results = stateOf(
            MediaPlayerState(PlaybackState.ONGOING, true, null, null),
            MediaPlayerState(PlaybackState.ONGOING, true, null, PlaybackError.Wrapped(cause)),
        )

        // A state with no error gives Success; the same state carrying Wrapped(cause) gives
        // Failure with that error, one Result for each state.
        assertEquals(listOf(Result.Success, Result.Failure(PlaybackError.Wrapped(cause))), results)
        assertEquals(StreamingState.Idle, StreamingStateMapper.toStreamingState(results[0]))
        // The mapper unwraps Wrapped, so the Error holds the original exception and not the
        // wrapper.
        assertEquals(StreamingState.Error(cause), StreamingStateMapper.toStreamingState(results[1]))
    }

    @Test
    fun aFailureWithoutACauseStillGivesAStreamingError() {
        // NoError carries no cause, yet the Failure still maps to an Error, built with its own
        // message.
        val state = StreamingStateMapper.toStreamingState(Result.Failure(PlaybackError.NoError))

        assertEquals("No playback error in error state when converting to streaming", (state as StreamingState.Error).error.message)
    }
}
