/*
 * Subscribes to the item stream from the global container, saves an authentication token and then
 * logs out. The stream must have emitted FirstVariant and then SecondVariant, in that order, and
 * nothing else.
 */
package app.di6

import app.auth.tokens.AuthenticationToken
import app.crypto.LogoutReason
import app.crypto.SealedVariant
import app.session2.SessionTokenStore
import app.sync3.ItemStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The data module's bindings, resolved from the container that the program's start fills. */
@RunWith(RobolectricTestRunner::class)
class DataModuleTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun signingInAndOutReachesTheItemStream() {
        val seen = mutableListOf<SealedVariant>()
        koin.get<ItemStream>().build().subscribe { seen += it }
        val tokens = koin.get<SessionTokenStore>()

        tokens.saveToken(AuthenticationToken("access-1", "refresh-1", "2026-12-15T01:00:00Z", null))
        tokens.logout(LogoutReason.FORCED)

        // An emission on subscribe would add a third item, so the stream must stay silent until
        // the token is saved.
        assertEquals(listOf(SealedVariant.FirstVariant, SealedVariant.SecondVariant), seen)
    }
}
