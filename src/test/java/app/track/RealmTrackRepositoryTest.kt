/*
 * Exercises RealmTrackRepository over a Realm store named favourite_tracks. Two favourites are
 * saved, then a second repository built on the same configuration lists, searches, checks, removes
 * and counts them. Each repository call returns an RxJava source that the test blocks on, so every
 * step has finished before the next one starts.
 */
package app.track

import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.favourites.FavouriteTrackPreview
import io.realm.RealmConfiguration
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealmTrackRepositoryTest {

    /**
     * Builds a favourite whose track id is "tr-" plus the title and whose artist name is
     * searchable, so track("Blue", "Ana") gets the id tr-Blue; both fixtures share the album al-1.
     */
    private fun track(title: String, artistName: String): FavouriteTrackPreview {
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist(artistName, "ar-$artistName", RootParentType.SEARCH, null)
        val link = ContentLink.Track(title, "tr-$title", "al-1", RootParentType.SEARCH, album)
        return FavouriteTrackPreview(ContentPreview.Track(link, null, "Album", album, artist, artistName, 180, emptyList(), "ctx", "pop", true), "2026-12-15")
    }

    private fun repository() = RealmTrackRepository(
        RealmConfiguration.Builder().name("favourite_tracks").build(),
        HandlerScopedExecutor(DispatchScope.QueueDatabaseScope),
    )

    @Test
    fun savedFavouriteTracksAreFoundByTitleOrArtistAndRemovedById() {
        val repository = repository()
        repository.saveTracks(listOf(track("Blue", "Ana"), track("Red", "Bo"))).blockingAwait()

        // A later repository over the same storage reads what the first one saved.
        val later = repository()
        // The expected list is Blue then Red, the order in which they were saved.
        assertEquals(listOf("Blue", "Red"), later.getAll().blockingGet().map { it.track.contentLink.title })
        assertEquals(listOf("Red"), later.search("Bo").blockingFirst().map { it.track.contentLink.title })
        // An empty query matches both saved tracks.
        assertEquals(2, later.search("").blockingFirst().size)
        assertEquals(true, later.isTrackSaved("tr-Blue").blockingFirst())

        later.removeTracks(listOf("tr-Blue")).blockingAwait()
        assertEquals(false, later.isTrackSaved("tr-Blue").blockingFirst())
        assertEquals(1, later.count().blockingGet())
    }
}
