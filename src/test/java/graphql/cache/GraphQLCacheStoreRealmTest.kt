package graphql.cache

import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Stored data: objects written through a Realm-backed store are read back by a store that opens the
 * same realm later, and the primary key keeps one object per id.
 */
@RunWith(RobolectricTestRunner::class)
class GraphQLCacheStoreRealmTest {

    private fun store(name: String) = GraphQLCacheStoreRealm(RealmConfiguration.Builder().name(name).build())

    @Test
    fun entryIsReadBackByAStoreOpenedLater() {
        val entry = GraphQLCacheEntry("albums", 1_700_000_000L, "{\"albums\":[]}", mapOf("etag" to "v1"))
        store("cache_read_back").putEntry(entry)

        val later = store("cache_read_back")
        assertEquals(entry, later.getEntry("albums"))
        assertNull(later.getEntry("artists"))
    }

    @Test
    fun entryWithTheSameIdReplacesTheStoredOneAndClearRemovesAll() {
        val store = store("cache_replace")
        store.putEntry(GraphQLCacheEntry("albums", 1L, "old", emptyMap()))
        store.putEntry(GraphQLCacheEntry("albums", 2L, "new", emptyMap()))
        assertEquals(GraphQLCacheEntry("albums", 2L, "new", emptyMap()), store.getEntry("albums"))

        store.clear().blockingAwait()
        assertNull(store.getEntry("albums"))
    }
}
