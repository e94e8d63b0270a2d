package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.graphql3.AddTrackToFavoritesMutation
import app.graphql3.IsFavoriteQuery
import app.graphql3.RemoveAlbumFromFavoritesMutation
import android.os.Looper
import app.auth.AuthService
import app.graphql.GraphQLError
import app.graphql.checkErrors
import app.dispatch3.DispatchScope
import app.crypto.LogoutReason
import app.session2.AccessControlStore
import app.sync3.ItemRemoverPort
import app.session2.SessionTokenManager
import app.session2.SessionTokenStore
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import settings.request.SetSettingsRequest
import backend.BackEndAddress
import backend.BackEndServer
import music.input.models.FavoriteContentType
import music.settings_api.data.SettingsConstant
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors
import org.robolectric.Shadows.shadowOf

/**
 * Signing in through the program's auth service (networkModule) keeps the token; the program's
 * GraphQL client (networkModule, tokenModule) reaches the back end at the configured address with
 * it and the app's headers; signing out clears it.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramRequestTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        // The installed version, which the app's version header reads from the package manager.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).apply { versionName = "1.2.3"; longVersionCode = 42 }
    }

    // The program's start (AuthInitializer's refresh loop) resolves the client and its server's address before a
    // test's own setup runs: the address is set for the class, and each test has its server there.
    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @get:Rule
    val backEnd = BackEndServer()
    private val server get() = backEnd.server

    private fun nextStartStore() = GlobalContext.get().let { SessionTokenManager(it.get(), it.get(named("ENCRYPTED_TOKEN_STORAGE"))) }

    @Test
    fun signingInKeepsTheTokenWhichEachRequestCarriesUntilSigningOut() {
        val koin = GlobalContext.get()
        koin.get<AuthService>().fetchToken("http://localhost:${server.port}/oauth/token", "code-1", "client", "secret", null)
            .blockingAwait()
        val token = koin.get<SessionTokenStore>().getToken().get()
        // Kept: the next start's token store, over the program's storages, reads it back.
        assertEquals(token.accessToken, nextStartStore().getToken().get().accessToken)
        // The account has not paid: the sign-in grants no music rights.
        assertFalse(koin.get<AccessControlStore>().hasCd())

        val response = koin.get<HttpClient>().execute(RemoveAlbumFromFavoritesMutation(id = "al-1"))

        assertFalse(response.data!!.favorites.removeAlbum.ok)
        val headers = server.lastHeaders
        assertEquals("Bearer ${token.accessToken}", headers["authorization"])
        // The support key that the start made for this install.
        assertEquals(koin.get<SettingValueSource<String>>()[SettingsConstant.SupportKey], headers["x-client-id"])
        assertEquals("1.2.3 - 42", headers["x-app-version"])

        // Signing out: the session's token and access data are cleared.
        koin.get<ItemRemoverPort>().accept(LogoutReason.FORCED)
        assertFalse(koin.get<SessionTokenStore>().getToken().isPresent)
        assertFalse(nextStartStore().getToken().isPresent)
        koin.get<HttpClient>().execute(RemoveAlbumFromFavoritesMutation(id = "al-1"))
        // Without a token, only the app's own (basic) credentials go out.
        assertTrue(server.lastHeaders["authorization"]!!.startsWith("Basic "))
    }

    @Test
    fun operationsGoOutWithTheirVariablesAndTheirAnswersAreReadBack() {
        val client = GlobalContext.get().get<HttpClient>()

        assertTrue(client.execute(AddTrackToFavoritesMutation(id = "tr-1")).data!!.favorites.addTrack.ok)

        // The enum variable goes out as its raw value; the nested answer comes back through the adapters.
        assertTrue(client.execute(IsFavoriteQuery("tr-1", FavoriteContentType.TRACK)).data!!.me.favorites.isFavorite!!.isFavorite)
        assertFalse(client.execute(IsFavoriteQuery("tr-1", FavoriteContentType.ALBUM)).data!!.me.favorites.isFavorite!!.isFavorite)
    }

    @Test
    fun anErrorInTheAnswerBecomesTheAppsError() {
        val response = GlobalContext.get().get<HttpClient>().execute(RemoveAlbumFromFavoritesMutation(id = "no-such-album"))

        assertEquals(200, response.executionContext[ResponseExtension]!!.statusCode)
        val error = assertThrows(GraphQLError::class.java) { response.checkErrors() }
        assertEquals("No album with id no-such-album", error.error.message)
        assertEquals(listOf("favorites", "removeAlbum"), error.error.path)
    }

    @Test
    fun inOfflineModeNoRequestLeavesTheApp() {
        GlobalContext.get().get<SettingUpdateSink<SettingsConstant.OfflineMode.Mode>>()
            .update(SetSettingsRequest(SettingsConstant.OfflineMode, SettingsConstant.OfflineMode.Mode.ON))

        assertThrows(IOException::class.java) {
            GlobalContext.get().get<HttpClient>().execute(RemoveAlbumFromFavoritesMutation(id = "al-1"))
        }
        assertTrue(server.lastHeaders.isEmpty())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheRequestSentAgain() {
        val koin = GlobalContext.get()
        // The refresh loop, which AuthInitializer subscribes at start on the steady-startup thread.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        server.tokenLifetimeMillis = -1
        koin.get<AuthService>().fetchToken("http://localhost:${server.port}/oauth/token", "code-1", "client", "secret", null)
            .blockingAwait()
        server.tokenLifetimeMillis = 3_600_000
        val expired = koin.get<SessionTokenStore>().getToken().get()

        // Requests run off the main thread, as in the app; the refreshed token is saved on it.
        val request = Executors.newSingleThreadExecutor().submit<Boolean> {
            koin.get<HttpClient>().execute(RemoveAlbumFromFavoritesMutation(id = "al-1")).data!!.favorites.removeAlbum.ok
        }
        while (!request.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertFalse(request.get())
        val refreshed = koin.get<SessionTokenStore>().getToken().get()
        assertNotEquals(expired.accessToken, refreshed.accessToken)
        assertEquals("Bearer ${refreshed.accessToken}", server.lastHeaders["authorization"])
    }

    @Test
    fun aRefreshThatTheSignInServiceRefusesSignsOut() {
        val koin = GlobalContext.get()
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        server.tokenLifetimeMillis = -1
        val tokenUrl = "http://localhost:${server.port}/oauth/token"
        koin.get<AuthService>().fetchToken(tokenUrl, "code-1", "client", "secret", null).blockingAwait()
        // Another refresh (another device's) has used the kept refresh token up.
        val used = FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", koin.get<SessionTokenStore>().getToken().get().refreshToken).build()
        OkHttpClient().newCall(Request.Builder().url(tokenUrl).post(used).build()).execute().close()

        val request = Executors.newSingleThreadExecutor().submit<Any> { koin.get<HttpClient>().execute(RemoveAlbumFromFavoritesMutation(id = "al-1")) }
        while (!request.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertFalse(koin.get<SessionTokenStore>().getToken().isPresent)
        assertEquals(LogoutReason.FORCED, koin.get<SessionTokenStore>().getLogoutReason())
    }
}
