/*
 * Drives a context-menu choice through the consumer that the container builds, and watches two
 * streams. The track supplier receives the handed-on choice, and the player state source receives
 * the close request. A one-track queue and a started collection session are in place before the
 * maxi player's activity is set up and before either stream is subscribed.
 */
package app.maxi.ui

import app.analytics.ExternalSource
import app.calveza.ContextOptionClickedConsumer
import app.calveza.ContextOptionClickedEvent
import app.calveza.PlaybackEventConsumer
import app.session.model.Session
import app.talverel.TrackSupplier
import app.talverel.state.PlayerState
import app.talverel.state.PlayerStateSource
import contextmenu.model.ContextMenuAction
import contextmenu.model.ContextMenuItem
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.player_ui.maxi.TalveRelActivity
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playback.queue.QueueTestDevice.Companion.track
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase

/**
 * A "go to album" picked in the maxi player's track menu asks the maxi player to close and hands the choice,
 * marked as made in the maxi player, to the launcher (BreadCrumbNavigator, through the program's container).
 */
@RunWith(RobolectricTestRunner::class)
class MaxiPlayerMenuChoiceTest {
    @Test
    fun goToAlbumFromTheMaxiPlayerClosesItAndHandsTheChoiceOn() {
        val koin = QueueTestDevice().koin
        // One queued track, "a", in the Current lane at position 0; blockingAwait makes it stored
        // before the session is built.
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(album)).blockingAwait()
        Robolectric.buildActivity(TalveRelActivity::class.java).setup()
        val handedOn = koin.get<TrackSupplier>().build().test()
        val requests = koin.get<PlayerStateSource>().state().test()

        val consumer = koin.get<ContextOptionClickedConsumer>()
        // The playback-event consumer ignores its events, so any effect seen comes through the
        // container's consumer.
        val item = ContextMenuItem(consumer, object : PlaybackEventConsumer {
            override fun accept(event: content.contextmenu.SortBottomSheetEvent) {}
        }, track("a"), ContextMenuAction.GoToAlbum, 0, 0)
        // The breadcrumb goes in as a deeplink one; the check below expects the handed-on choice
        // to carry MAXI_PLAYER as its view type, so the consumer replaces it.
        consumer.accept(ContextOptionClickedEvent(item, AnalyticsNavigationBreadCrumb.fromDeeplink("telmore://x", "telmore://x")))

        // Waits for the last handed-on item's view type to become MAXI_PLAYER, because the handoff
        // can land after accept returns.
        assertEquals(ExternalSource.MAXI_PLAYER, awaitValue({ handedOn.values().lastOrNull()?.analyticsNavigationBreadCrumb?.viewType }, ExternalSource.MAXI_PLAYER))
        // The choice's action is passed on unchanged.
        assertEquals(ContextMenuAction.GoToAlbum, handedOn.values().last().contextOption.action)
        // The maxi player's close request (its bottom sheet hides and the activity finishes on it).
        assertEquals(listOf(PlayerState.TogglePlayback), requests.values())
    }
}
