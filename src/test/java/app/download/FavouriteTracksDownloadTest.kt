/*
 * Checks the favourite-tracks download toggle against a real Realm-backed repository. The use case
 * is built from a presence query and a toggle command over that same repository, a toast subject,
 * and a dialog factory that sends its dialogs through a navigator into a dialog subject. Each
 * subject's items are copied into a blocking queue so the test thread can wait for them.
 * `toggle()` starts the use case, waits for its dialog, runs one of the dialog's items, then waits
 * for the use case's value. The test calls it twice in order, because the second call depends on
 * what the first one stored.
 */
package app.download

import androidx.test.core.app.ApplicationProvider
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.offlinedownload.DialogFactoryImpl
import app.resources.ContextStringResolver
import dialog.event.DialogEvent
import dialog.event.DialogEventSubject
import dialog.event.DialogEventType
import dialog.event.DialogEventTypeSubject
import io.realm.RealmConfiguration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import navigation.DialogNavigator
import offline.downloads.FavoritesToggleCommandImpl
import offline.downloads.FavoritesPresenceQuery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import soltanex.music.downloads_api.data.OfflineCollectionsRepository
import soltanex.music.downloads_api.data.store.OfflineCollectionsStore

/** Downloading the favourite tracks: after the user confirms they are kept offline, and the toggle's dialog then offers to remove them. */
@RunWith(RobolectricTestRunner::class)
class FavouriteTracksDownloadTest {
    /**
     * The assertions read this same repository instance, so they see whatever the toggle command
     * wrote through it.
     */
    private val repository = OfflineCollectionsRepository(
        OfflineCollectionsStore(RealmConfiguration.Builder().name("downloads").build(), ScopedExecutor.create(DispatchScope.MiraVikScope))
    )
    private val dialogs = DialogEventSubject()
    /**
     * The subscription is made when the field is built, so it is in place before any toggle shows
     * a dialog.
     */
    private val shownDialogs = LinkedBlockingQueue<DialogEvent>().also { queue -> dialogs.observeItems().subscribe { queue.add(it) } }
    private val toasts = DialogEventTypeSubject()
    private val shownToasts = LinkedBlockingQueue<DialogEventType>().also { queue -> toasts.observeItems().subscribe { queue.add(it) } }
    /**
     * The query and the command share the repository, so the query sees the state left by an
     * earlier toggle.
     */
    private val useCase = DownloadStatusUseCase(
        FavoritesPresenceQuery(repository),
        FavoritesToggleCommandImpl(repository),
        toasts,
        DialogFactoryImpl(DialogNavigator(dialogs), ContextStringResolver(ApplicationProvider.getApplicationContext())),
    )

    private fun toggle(confirm: Boolean): Pair<String, Boolean> {
        // `test()` subscribes and records values; the dialog is shown during this subscription, so
        // the queue is polled only afterwards.
        val result = useCase.map(AnalyticsNavigationBreadCrumb(null, null, null, "Tracks", null, 1, RootParentType.MY_MUSIC, null)).test()
        // `poll` returns null after 5 seconds, and the `!!` turns a missing dialog into an
        // exception instead of a hang.
        val dialog = shownDialogs.poll(5, TimeUnit.SECONDS)!!
        // Item 0 confirms and item 1 is the other choice; the result is awaited only after an
        // item's action has run.
        dialog.items[if (confirm) 0 else 1].action()
        result.await(5, TimeUnit.SECONDS)
        // `single()` throws if the use case gave no value or more than one, for example when
        // `await` timed out.
        return dialog.title to result.values().single()
    }

    @Test
    fun confirmedTogglesKeepAndThenRemoveTheFavouriteTracks() {
        // With nothing stored, the dialog asks to download, the value is true, and the
        // AddedToDownloads toast follows.
        assertEquals("Download tracks?" to true, toggle(confirm = true))
        assertEquals(DialogEventType.AddedToDownloads, shownToasts.poll(5, TimeUnit.SECONDS))
        assertEquals(true, repository.isFavoritesPresent().blockingGet())

        // Now that the favourites are stored, the same confirm shows the removal dialog, yields
        // false, and removes them.
        assertEquals("Remove from downloads?" to false, toggle(confirm = true))
        assertEquals(DialogEventType.RemovedFromDownloads, shownToasts.poll(5, TimeUnit.SECONDS))
        assertEquals(false, repository.isFavoritesPresent().blockingGet())
    }
}
