package music.player_ui.maxi

import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import androidx.databinding.DataBindingUtil
import app.queue.QueueFragment
import app.talverel.fragment.TalveRelFragment
import app.session.model.Session
import app.talverel.binding.AbstractMiniPlayerBinding
import app.talverel.binding.AbstractTalveRelControlsBinding
import app.talverel.binding.CarouselBaseBinding
import app.talverel.binding.CoverArtBaseBinding
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.dsl.module
import player.control.FlagStream
import app.talverel.binding.PlayerCastSleepBinding
import app.talverel.binding.TrackInfoBaseBinding
import app.talverel.state.CurrentTrackSource
import app.talverel.state.PlayerState
import app.talverel.state.PlayerStateSource
import android.view.View.MeasureSpec
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sleeptimer.state.QueueStateHolder
import app.timer.SleepTimerMode
import app.sleeptimer.customminutes.CustomMinutesFragment
import app.connection.SleepTimerSource
import timerbindings.SleepTimerButtonFragmentBinding
import timerbindings.SleepTimerCustomMinutesFragmentBinding
import timerbindings.SleepTimerOptionListItemBinding
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase
import rxtest.awaitIoIdle
import app.settings.usecase.SettingValueSource
import java.time.Duration
import rxtest.awaitIoIdle

/**
 * The maxi player (TalveRelActivity, as the manifest and its plugins make it): its top bar names
 * where the playing session began, its panel the playing track and the queue's covers, the play button toggles play and pause, skip forward
 * moves to the next track and cover and skip back to the one before; its play mode's shuffle and repeat buttons turn those modes on.
 */
@RunWith(RobolectricTestRunner::class)
class TalveRelActivityTest {
    @Test
    fun theMaxiPlayerShowsThePlayingTrackAndItsControlsAct() {
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(album)).blockingAwait()
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().get()
        fun <T : androidx.databinding.ViewDataBinding> bindingIn(id: Int) = DataBindingUtil.getBinding<T>(activity.findViewById<ViewGroup>(id).getChildAt(0))!!
        val topBar = bindingIn<PlayerCastSleepBinding>(R.id.topBarFragment)
        val track = bindingIn<TrackInfoBaseBinding>(R.id.detailOptionsFragment)
        val controls = bindingIn<AbstractMiniPlayerBinding>(R.id.playbackControlsFragment)
        val covers = activity.findViewById<ViewPager2>(R.id.coverPager)

        // The session was started from search: the top bar names where it comes from.
        assertEquals("Søg", awaitValue({ topBar.titleText.text?.toString() }, "Søg"))
        assertEquals("a", awaitValue({ track.titleView.text?.toString() }, "a"))
        // The texts that take the theme's colour are light on the dark sheet (the manifest's dark theme).
        assertTrue(android.graphics.Color.luminance(track.titleView.currentTextColor) > 0.5f)
        assertEquals(2, awaitValue({ covers.adapter?.itemCount }, 2))
        // A track plays, not a live radio: its covers show alone, the radio's cover (shown in their place in turn) is hidden.
        val carousel = bindingIn<CarouselBaseBinding>(R.id.coverPagerFragment)
        assertTrue(covers.isShown && !carousel.thumbnail.isShown)
        // The top bar's close button and the skip buttons show their icons.
        assertEquals(listOf(R.drawable.icon_close, R.drawable.icon_back_notification, R.drawable.icon_forward_notification),
            listOf(topBar.closeButton, controls.firstIcon, controls.secondIcon).map { it.drawable?.let { icon -> shadowOf(icon).createdFromResId } })
        assertEquals(R.drawable.icon_play, awaitValue({ shadowOf(controls.thirdIcon.drawable).createdFromResId }, R.drawable.icon_play))
        controls.thirdIcon.performClick()
        assertEquals(R.drawable.icon_pause, awaitValue({ shadowOf(controls.thirdIcon.drawable).createdFromResId }, R.drawable.icon_pause))
        controls.thirdIcon.performClick()
        assertEquals(R.drawable.icon_play, awaitValue({ shadowOf(controls.thirdIcon.drawable).createdFromResId }, R.drawable.icon_play))
        controls.thirdIcon.performClick()
        assertEquals(R.drawable.icon_pause, awaitValue({ shadowOf(controls.thirdIcon.drawable).createdFromResId }, R.drawable.icon_pause))
        controls.secondIcon.performClick()
        assertEquals("b", awaitValue({ track.titleView.text?.toString() }, "b"))
        assertEquals(1, awaitValue({ covers.currentItem }, 1))
        controls.firstIcon.performClick()
        assertEquals("a", awaitValue({ track.titleView.text?.toString() }, "a"))

        // The play mode: shuffle and repeat turn on in the settings that playback reads, and their icons follow.
        val playMode = bindingIn<AbstractTalveRelControlsBinding>(R.id.playModeFragment)
        fun icon(view: android.widget.ImageView) = { shadowOf(view.drawable)?.createdFromResId }
        assertEquals(R.drawable.icon_shuffle, awaitValue(icon(playMode.shuffleButton), R.drawable.icon_shuffle))
        playMode.shuffleButton.performClick()
        assertEquals(R.drawable.icon_shuffle_on, awaitValue(icon(playMode.shuffleButton), R.drawable.icon_shuffle_on))
        assertEquals(SettingsConstant.Shuffle.Mode.HEAVY, koin.get<SettingValueSource<SettingsConstant.Shuffle.Mode>>().read(SettingsConstant.Shuffle))
        assertEquals(R.drawable.icon_repeat, awaitValue(icon(playMode.repeatButton), R.drawable.icon_repeat))
        playMode.repeatButton.performClick()
        assertEquals(R.drawable.icon_repeat_playqueue, awaitValue(icon(playMode.repeatButton), R.drawable.icon_repeat_playqueue))
        assertEquals(SettingsConstant.Repeat.Mode.QUEUE, koin.get<SettingValueSource<SettingsConstant.Repeat.Mode>>().read(SettingsConstant.Repeat))
    }

    /**
     * The play mode's queue button opens the queue page, and the playback controls make room for its list; pressed again,
     * it closes the page and they take their own height again.
     */
    @Test
    fun theQueueButtonOpensAndClosesTheQueueAndTheControlsMakeRoom() {
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        koin.get<CompletableWithParamUseCase>()
            .build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().get()
        val controls = activity.supportFragmentManager.findFragmentById(R.id.playbackControlsFragment)!!.requireView()
        val height = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); controls.layoutParams.height }
        val withQueue = activity.resources.getDimensionPixelSize(R.dimen.playback_controls_queuelist_height)
        val own = activity.resources.getDimensionPixelSize(R.dimen.playback_controls_height)
        val queueButton = DataBindingUtil.getBinding<AbstractTalveRelControlsBinding>(activity.findViewById<ViewGroup>(R.id.playModeFragment).getChildAt(0))!!.queueButton
        val page = { activity.supportFragmentManager.findFragmentById(R.id.talverelNavigationContainer) }

        // The controls take the queue's open and close actions through a subscription made on an io thread, which sees no earlier action.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(true, awaitValue({ queueButton.isEnabled }, true))
        queueButton.performClick()
        assertEquals(true, awaitValue({ page() is QueueFragment }, true))
        assertEquals(withQueue, awaitValue(height, withQueue))
        // The queue page, shown, takes its close action through a subscription made on an io thread too.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        queueButton.performClick()
        assertEquals(true, awaitValue({ page() is TalveRelFragment }, true))
        assertEquals(own, awaitValue(height, own))
    }

    /** The covers show the player's loading flag as it changes while the maxi player is up, after its first resume too. */
    @Test
    fun theCoversFollowThePlayersLoadingFlag() {
        val koin = QueueTestDevice().koin
        val loading = BehaviorSubject.createDefault(false)
        koin.loadModules(listOf(module { factory<FlagStream> { object : FlagStream { override fun build() = loading } } }))
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        koin.get<CompletableWithParamUseCase>()
            .build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().get()
        val pages = activity.findViewById<ViewPager2>(R.id.coverPager).getChildAt(0) as RecyclerView
        val shown = { pages.children.map { DataBindingUtil.getBinding<CoverArtBaseBinding>(it)?.coverArtModel?.isLoading }.toList() }
        assertEquals(listOf(false), awaitValue(shown, listOf(false)))
        loading.onNext(true)
        assertEquals(listOf(true), awaitValue(shown, listOf(true)))
    }

    /** The top bar's close button closes the maxi player; a tap on its title opens the album that the session began at and closes it too. */
    @Test
    fun theTopBarsCloseAndTitleCloseTheMaxiPlayer() {
        val koin = QueueTestDevice().koin
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(album)).blockingAwait()
        val closes = koin.get<PlayerStateSource>().state().test()
        val opened = koin.get<CurrentTrackSource>().currentTrack().test()
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().get()
        val topBar = DataBindingUtil.getBinding<PlayerCastSleepBinding>(activity.findViewById<ViewGroup>(R.id.topBarFragment).getChildAt(0))!!
        assertEquals("Søg", awaitValue({ topBar.titleText.text?.toString() }, "Søg"))

        // The player's state reaches the subscription above on an io thread: counted once it has come.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        val before = closes.values().size
        topBar.closeButton.performClick()
        assertEquals(before + 1, awaitValue({ closes.values().size }, before + 1))
        assertEquals(PlayerState.TogglePlayback, closes.values().last())
        // The close hides the maxi player's sheet, and the hidden sheet finishes it.
        assertEquals(true, awaitValue({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }, true))
        topBar.titleText.performClick()
        assertEquals(listOf<ContentLink>(album), awaitValue({ ArrayList(opened.values()) }, listOf<ContentLink>(album)))
        assertEquals(before + 2, awaitValue({ closes.values().size }, before + 2))
    }

    /** The sleep timer sheet's rows by their text, as the sheet that the activity shows lays them out. */
    private fun sleepTimerRows(activity: TalveRelActivity): Map<String?, android.view.View> {
        val options = activity.supportFragmentManager.findFragmentByTag("SleepTimerFragment")?.view
            ?.findViewById<RecyclerView>(R.id.sleepTimerOptionsRecyclerView) ?: return emptyMap()
        options.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        options.layout(0, 0, 1080, 4000)
        return options.children.associateBy {
            (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? SleepTimerOptionListItemBinding)?.title?.text?.toString()
                ?: (it as? android.widget.TextView)?.text?.toString()
        }
    }

    /**
     * The top bar's sleep timer button opens the sleep timer's sheet: a preset picked there runs, and the button shows
     * the time left; custom minutes picked on the custom minutes wheel (which opens at the stored minutes) run when its done button is pressed.
     */
    @Test
    fun theTopBarsSleepTimerButtonOpensTheSheetWhoseTimersCountDown() {
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        koin.get<CompletableWithParamUseCase>()
            .build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().get()
        val topBar = activity.supportFragmentManager.findFragmentById(R.id.topBarFragment)!!
        val button = topBar.childFragmentManager.findFragmentById(R.id.sleepTimerButton)!!.requireView()
        val label = DataBindingUtil.getBinding<SleepTimerButtonFragmentBinding>(button)!!.label
        assertEquals("Sleep timer", awaitValue({ label.text?.toString() }, "Sleep timer"))
        // The activity's sleep timer plugins subscribe on an io thread to choices that nothing keeps.
        awaitIoIdle()

        button.performClick()
        assertTrue(sleepTimerRows(activity).keys.toString(), awaitValue({ "15 minutter" in sleepTimerRows(activity) }, true)!!)
        sleepTimerRows(activity)["15 minutter"]!!.performClick()
        assertTrue(label.text.toString(), awaitValue({ label.text.matches(Regex("1[45]:[0-5][0-9]")) }, true)!!)

        // Custom minutes: the wheel opens at the stored 30 minutes' row, and the minutes are the row at its top.
        button.performClick()
        assertTrue(awaitValue({ "Vælg selv minutter" in sleepTimerRows(activity) }, true)!!)
        sleepTimerRows(activity)["Vælg selv minutter"]!!.performClick()
        val custom = { activity.supportFragmentManager.fragments.filterIsInstance<CustomMinutesFragment>().firstOrNull()?.view }
        assertEquals(true, awaitValue({ custom() != null }, true))
        val wheel = DataBindingUtil.getBinding<SleepTimerCustomMinutesFragmentBinding>(custom()!!)!!
        val rows = wheel.sleepTimerOptionsRecyclerView.layoutManager as LinearLayoutManager
        val picked = { wheel.getViewModel()!!.minutesList.value!!.first().selectedMinute }
        assertEquals(30, awaitValue({ rows.findFirstVisibleItemPosition() }, 30))
        wheel.sleepTimerOptionsRecyclerView.scrollToPosition(301)
        assertEquals(true, awaitValue({ rows.findFirstVisibleItemPosition() > 30 }, true))
        val end = rows.findFirstVisibleItemPosition()
        assertTrue(end.toString(), end in 1..300)
        assertEquals(end, awaitValue(picked, end))
        // Its first row (0 minutes, out of range) is refused: the minutes stay.
        wheel.sleepTimerOptionsRecyclerView.scrollToPosition(0)
        assertEquals(0, awaitValue({ rows.findFirstVisibleItemPosition() }, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(end, picked())
        val minutes = 45
        rows.scrollToPositionWithOffset(minutes, 0)
        assertEquals(minutes, awaitValue(picked, minutes))
        wheel.doneButton.performClick()
        assertEquals(SleepTimerMode.CUSTOM_SLEEPTIMER, awaitValue({ koin.get<SleepTimerSource>().currentAction() }, SleepTimerMode.CUSTOM_SLEEPTIMER))
        assertEquals(minutes, koin.get<SettingValueSource<SettingsConstant.SleepTimerCustomMinutes.CustomMinutes>>().read(SettingsConstant.SleepTimerCustomMinutes).minutes)
        assertTrue(label.text.toString(), awaitValue({ label.text.matches(Regex("($minutes|${minutes - 1}):[0-5][0-9]")) }, true)!!)
        assertEquals(null, awaitValue(custom, null))
        koin.get<QueueStateHolder>().accept(SleepTimerMode.OFF)
    }
}
