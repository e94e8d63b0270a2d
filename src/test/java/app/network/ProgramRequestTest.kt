package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.tokens.AuthenticationToken
import app.graphql3.RemoveAlbumFromFavoritesMutation
import app.session2.SessionTokenManager
import app.session2.SessionTokenStore
import app.settings.usecase.SettingValueSource
import app.sync3.ItemConsumer
import app.version2.PackageInfoSource
import app.version2.VersionCodeSource
import app.version2.VersionNameSource
import backend.CatalogueServer
import music.settings_api.data.SettingsConstant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import storage2.PlainAuthTokenStore

/**
 * The program's GraphQL client, as its Koin modules (networkModule, tokenModule) build it, reaches
 * the back end at the configured address with the user's token and the app's headers.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramRequestTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = CatalogueServer(port = 0).start()

    init {
        System.setProperty("telmore.server.url", "http://localhost:${server.port}/graphql")
        // Bindings of parts whose modules are not in the build yet.
        loadKoinModules(module {
            single<SettingValueSource<*>> {
                object : SettingValueSource<Any?> {
                    override fun apply(item: SettingsConstant<Any?>) =
                        if (item == SettingsConstant.SupportKey) "support-key" else item.defaultValue
                }
            }
            single<VersionNameSource> { object : VersionNameSource { override fun get() = "1.2.3" } }
            single<VersionCodeSource> { object : VersionCodeSource { override fun get() = 42L } }
            single<PackageInfoSource> { object : PackageInfoSource { override fun get() = null } }
            single<SessionTokenStore> {
                SessionTokenManager(
                    PlainAuthTokenStore(context.getSharedPreferences("t1", Context.MODE_PRIVATE)),
                    PlainAuthTokenStore(context.getSharedPreferences("t2", Context.MODE_PRIVATE)),
                )
            }
            single<ItemConsumer> { object : ItemConsumer { override fun accept(item: AuthenticationToken) {} } }
        })
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("telmore.server.url")
    }

    @Test
    fun programsClientSendsTheUsersTokenAndTheAppsHeaders() {
        val koin = GlobalContext.get()
        koin.get<SessionTokenStore>().saveToken(AuthenticationToken("access-1", "refresh-1", "2026-12-15T01:00:00Z", null))

        val response = koin.get<HttpClient>().execute(RemoveAlbumFromFavoritesMutation(id = "al-1"))

        assertFalse(response.data!!.favorites.removeAlbum.ok)
        val headers = server.lastHeaders
        assertEquals("Bearer access-1", headers["authorization"])
        assertEquals("support-key", headers["x-client-id"])
        assertEquals("1.2.3 - 42", headers["x-app-version"])
    }
}
