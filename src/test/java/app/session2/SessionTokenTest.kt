package app.session2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.tokens.AuthenticationToken
import app.auth3.AuthHeaderInterceptor
import app.config.AppConfigSource
import app.crypto.LogoutReason
import app.graphql3.RemoveAlbumFromFavoritesMutation
import app.network.HttpClient
import backend.CatalogueServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage2.PlainAuthTokenStore
import java.lang.reflect.Proxy

/** Signing in keeps the access token, every request carries it, and signing out clears it. */
@RunWith(RobolectricTestRunner::class)
class SessionTokenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val secure = context.getSharedPreferences("tokens", Context.MODE_PRIVATE)
    private val backup = context.getSharedPreferences("tokens-backup", Context.MODE_PRIVATE)
    private val server = CatalogueServer(port = 0).start()

    @After
    fun stop() = server.stop()

    private fun newStore() = SessionTokenManager(PlainAuthTokenStore(secure), PlainAuthTokenStore(backup))

    @Test
    fun tokenIsKeptSentWithEachRequestAndClearedOnSignOut() {
        val store = newStore()
        store.saveToken(AuthenticationToken("access-1", "refresh-1", "2026-12-15T01:00:00Z", null))
        // Kept: the next start of the app reads it back.
        assertEquals("access-1", newStore().getToken().get().accessToken)

        val sent = mutableListOf<String?>()
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigSource::class.java)) { _, _, _ -> null } as AppConfigSource
        val okHttp = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(store, config))
            .addInterceptor { chain -> sent += chain.request().header("Authorization"); chain.proceed(chain.request()) }
            .build()
        val client = HttpClient(okHttp, "http://localhost:${server.port}/graphql")
        client.execute(RemoveAlbumFromFavoritesMutation(id = "al-1"))
        assertEquals("Bearer access-1", sent.last())

        store.logout(LogoutReason.FORCED)
        assertFalse(store.getToken().isPresent)
        assertFalse(newStore().getToken().isPresent)
        assertEquals(LogoutReason.FORCED, store.getLogoutReason())
        client.execute(RemoveAlbumFromFavoritesMutation(id = "al-1"))
        assertNull(sent.last())
    }
}
