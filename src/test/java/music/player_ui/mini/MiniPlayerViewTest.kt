package music.player_ui.mini

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.session.model.Session
import app.talverel.binding.PagerScreenBinding
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import playback.state2.PlaybackStateProvider
import io.reactivex.rxjava3.core.Observable
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase

/** The mini player's view, bound through the program's layout mappers to its view model from Koin. */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerViewTest {
    class HostActivity : AppCompatActivity()

    @Test
    fun theMiniPlayerShowsThePlayingTrackAndItsPlayState() {
        val koin = QueueTestDevice().koin
        // The cast button's state machine is out of the build: no cast device, no state.
        koin.loadModules(listOf(module { factory<PlaybackStateProvider> { object : PlaybackStateProvider { override fun build() = Observable.never<ui.navigation.Action>() } } }))
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(album)).blockingAwait()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = MiniPlayerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<PagerScreenBinding>(fragment.requireView())!!

        fragment.viewModel.togglePlaybackCommand.build().blockingAwait()
        assertEquals("a", awaitValue({ binding.subtitleText.text?.toString() }, "a"))
        assertEquals(R.drawable.icon_pause, awaitValue({ shadowOf(binding.iconButton.drawable).createdFromResId }, R.drawable.icon_pause))
    }
}
