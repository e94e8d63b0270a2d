/*
 * Resolves objects from a scope built for the TelmoreApplication and checks two launcher inputs. A
 * settings request handed to OpenSettingsHandler comes out of DeepLinkRelay as a my_music_settings
 * URI. Its last path segment is the request as JSON, Base64 URL-safe encoded and then URL-encoded;
 * the test reverses both steps and compares the result with the request. With no session, the
 * BooleanBuilder stream first allows play, while PlayClaimer.claimToken fails with
 * CANT_CLAIM_WITHOUT_TOKEN.
 */
package app.wiring

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkRelay
import app.deeplink3.OpenSettingsHandler
import app.flow3.BooleanBuilder
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.app_telmore.TelmoreApplication
import music.navigation_api.domain.model.OpenSettingsRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.claim.ClaimException
import playback.claim.PlayClaimer
import java.net.URLDecoder
import rxtest.awaitItems

@RunWith(RobolectricTestRunner::class)
class LauncherInputsModuleTest {

    @Test
    fun aSettingsRequestFromTheLauncherBecomesTheSettingsDeepLinkThatCarriesIt() {
        val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())
        val seen = scope.a<DeepLinkRelay>(null, DeepLinkRelay::class, null).observe().test()
        val request = OpenSettingsRequest(AnalyticsNavigationBreadCrumb.fromDeeplink("telmore://settings", "telmore://settings"))

        scope.a<OpenSettingsHandler>(null, OpenSettingsHandler::class, null).accept(request)

        // The relay is observed on the io scheduler.
        seen.awaitItems(1)
        val uri = seen.values().single().uri
        assertTrue(uri, uri.startsWith("telmore://my_music_settings/"))
        // Decoding runs in reverse order of the encoding: the last path segment is URL-decoded
        // first, then Base64-decoded with the URL-safe alphabet, then read as a string.
        val json = String(Base64.decode(URLDecoder.decode(uri.substringAfterLast('/'), "utf-8"), Base64.URL_SAFE))
        assertEquals(request, Json.decodeFromString(OpenSettingsRequest.serializer(), json))
    }

    @Test
    fun withoutASessionTheLauncherMayPlayAndAClaimFailsForWantOfAToken() {
        val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())

        val allowed = scope.a<BooleanBuilder>(null, BooleanBuilder::class, null).build().test()
        allowed.awaitItems(1)
        assertEquals(true, allowed.values().first())

        scope.a<PlayClaimer>(null, PlayClaimer::class, null).claimToken().test()
            .assertError { it is ClaimException && it.type == ClaimException.Type.CANT_CLAIM_WITHOUT_TOKEN }
    }
}
