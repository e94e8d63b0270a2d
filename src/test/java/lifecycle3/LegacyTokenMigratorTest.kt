package lifecycle3

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthService
import app.crypto.LogoutReason
import app.dispatch3.DispatchScope
import app.graphql3.RemoveAlbumFromFavoritesMutation
import app.network.HttpClient
import app.session2.ProfileStore
import app.session2.SessionTokenStore
import app.settings.usecase.SettingValueSource
import app.sync3.ItemRemoverPort
import backend.BackEndAddress
import backend.BackEndServer
import java.util.Base64
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The token that the app's former version kept moves into the session at the start (the initializer that AppModules
 * runs): the session keeps its refresh token, the account's profile is stored, and the first request refreshes it.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyTokenMigratorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** The former version's store: the token's JSON, AES-CBC under its PBKDF2 key, in Base64. */
    private fun formerlyStored(json: String): String {
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec("889198AB983C41D8".toCharArray(), "129C6840385FB35C".toByteArray(), 1000, 256)).encoded
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec("B38A8A127FF74E02".toByteArray()))
        return Base64.getEncoder().encodeToString(cipher.doFinal(json.padEnd((json.length + 15) / 16 * 16, ' ').toByteArray()))
    }

    @Test
    fun theFormerVersionsTokenIsKeptItsAccountSignedInAndRefreshedOnTheFirstRequest() {
        // The refresh loop, which AuthInitializer subscribes at start on the steady-startup thread.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        // A refresh token that the sign-in service issued to the former version.
        koin.get<AuthService>().fetchToken("http://localhost:${BackEndAddress.port()}/oauth/token", "code-1", "client", "secret", null)
            .blockingAwait()
        val issued = koin.get<SessionTokenStore>().getToken().get()
        koin.get<ItemRemoverPort>().accept(LogoutReason.FORCED)
        val formerPreferences = app.getSharedPreferences("juke", Context.MODE_PRIVATE)
        formerPreferences.edit().putString("vZ0bVidlFgDOpixpRqh6EA==", formerlyStored("""{"refresh_token":"${issued.refreshToken}"}""")).commit()

        LegacyTokenMigrator(app).initialize()
        // The account's profile request (the back end's userId query) runs off the main thread; its answer signs in on it.
        val deadline = System.nanoTime() + 20_000_000_000
        while (koin.get<ProfileStore>().read() == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("us-1", koin.get<ProfileStore>().read()!!.userId)
        assertFalse(formerPreferences.contains("vZ0bVidlFgDOpixpRqh6EA=="))
        assertEquals(SettingsConstant.MigratedFromXamarin.Flag.YES,
            koin.get<SettingValueSource<SettingsConstant.MigratedFromXamarin.Flag>>()[SettingsConstant.MigratedFromXamarin])

        // Requests run off the main thread, as in the app; the refreshed token is saved on it.
        val request = Executors.newSingleThreadExecutor().submit<Unit> {
            koin.get<HttpClient>().execute(RemoveAlbumFromFavoritesMutation(id = "al-1"))
        }
        while (!request.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        request.get()
        val refreshed = koin.get<SessionTokenStore>().getToken().get()
        assertNotEquals(issued.refreshToken, refreshed.refreshToken)
        assertEquals("Bearer ${refreshed.accessToken}", server.server.lastHeaders["authorization"])
    }
}
