package app.queue2

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dispatch3.DispatchScope
import app.talverel.binding.AbstractTalveRelControlsBinding
import app.talverel.binding.PagerScreenBinding
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.app_telmore.TestTelmoreApplication
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.my_music_ui.launcher
import music.queue_api.playqueue.domain.model.LaneType
import music.player_ui.maxi.TalveRelActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice.Companion.awaitValue
import playlistsync.PlaylistSyncSource
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import rxtest.awaitIoIdle
import zenvalix.ZenvaLixSettings
import rxtest.texts
import app.playqueue.realm.RealmQueueTrack
import rxtest.storedRows

/** The play queue is kept on the device (PlayQueueStore, the realm queue_realm, through its mediator's proxies): the next start of the program has it again. */
@RunWith(RobolectricTestRunner::class)
class PlayQueueStoreTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun queue() = GlobalContext.get().get<PlaylistSyncSource>().loadSnapshot().blockingGet()
        .map { Triple(it.trackPreview.contentLink.title, it.laneType, it.navigationBreadCrumb) }


    @Test
    fun theQueueIsStillThereAfterTheProgramRestarts() {
        // An album played from its second track.
        val koin = GlobalContext.get()
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        koin.get<ZenvaLixSettings>().accept(
            QueueAddAction.Add(RenbeToQueueItem.ContentItem(album), QueueAddPosition.Index(1), AnalyticsNavigationBreadCrumb("Søg", null, null, null, null), false))
        assertEquals(true, awaitValue({ koin.get<QueuePlayer>().player.isPlaying }, true))
        // Endless play adds its previews after the album's tracks (their lane is kept too).
        assertEquals(true, awaitValue({ queue().any { it.second is LaneType.Preview } }, true))
        awaitIoIdle { shadowOf(DispatchScope.QueueDatabaseScope.handler.looper).idle(); shadowOf(Looper.getMainLooper()).idle() }
        val played = queue()

        TestTelmoreApplication.restart(javaClass.getMethod("theQueueIsStillThereAfterTheProgramRestarts"))

        // Each track keeps its lane and the analytics breadcrumb of the page that it was played from.
        assertEquals(played, queue())
        // The queue that the program read at its start is saved again; its rows once that save is done.
        awaitIoIdle { shadowOf(DispatchScope.QueueDatabaseScope.handler.looper).idle() }
        assertEquals(played.size.toLong(), storedRows("queue_realm_configuration", RealmQueueTrack::class.java))
        // The launcher's mini player shows the track that played; its maxi player's queue page what plays next.
        val activity = launcher()
        val mini = DataBindingUtil.getBinding<PagerScreenBinding>(activity.supportFragmentManager.findFragmentById(R.id.miniPlayerFragment)!!.requireView())!!
        assertEquals("Frost", awaitValue({ mini.subtitleText.text?.toString() }, "Frost"))
        mini.rootLayout.performClick()
        awaitValue({ shadowOf(activity).peekNextStartedActivity() != null }, true)
        val maxi = Robolectric.buildActivity(TalveRelActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val queueButton = DataBindingUtil.getBinding<AbstractTalveRelControlsBinding>(maxi.findViewById<ViewGroup>(R.id.playModeFragment).getChildAt(0))!!.queueButton
        assertEquals(true, awaitValue({ queueButton.isEnabled }, true))
        // The page's open action is taken through a subscription made on an io thread.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        queueButton.performClick()
        assertEquals(true, awaitValue({ texts(maxi.window.decorView).containsAll(listOf("Næste fra Vinterlys", "Polarnat")) }, true))
    }
}
