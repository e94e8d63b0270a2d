/*
 * Checks two parts of the connection state. First, the started program hands out one shared
 * resolver, and a reset moves both the builder's stream and the factory's current value to
 * UNKNOWN. Second, the internet check counts as reachable only on a 204 answer; a 200 answer or a
 * refused connection both give false.
 */
package app.mapping

import androidx.test.core.app.ApplicationProvider
import app.connectivity.error.ConnectivityErrorHandler
import app.connectivity.internet.InternetConnectivityChecker
import com.sun.net.httpserver.HttpServer
import music.app_telmore.TelmoreApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.ServerSocket
import rxtest.awaitItems

/** The connection state that the banners read: one resolver from the program's start, and the internet check it probes with. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateTest {

    @Test
    fun theBannersReadTheStartedProgramsOneResolverWhichAResetSetsToUnknown() {
        val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())
        val resolver = scope.a<NetworkDataSource>(null, NetworkDataSource::class, null) as NetworkStateResolver
        assertSame(resolver, scope.a<NetworkDataSource>(null, NetworkDataSource::class, null))
        // Seeded before the stream is subscribed, so the stream's first item is CONNECTED and the
        // reset's UNKNOWN can only come second.
        resolver.networkStateSubject.value.onNext(ConnectionState.CONNECTED)
        val states = scope.a<NetworkStateBuilder>(null, NetworkStateBuilder::class, null).build().test()

        scope.a<NetworkResetCommand>(null, NetworkResetCommand::class, null).run()

        // Waits for the reset's item instead of reading values() at once, which could still see
        // only one item.
        states.awaitItems(2)
        assertEquals(listOf(ConnectionState.CONNECTED, ConnectionState.UNKNOWN), states.values())
        assertEquals(ConnectionState.UNKNOWN, scope.a<NetworkStateFactory>(null, NetworkStateFactory::class, null).get())
    }

    @Test
    fun theInternetCountsAsReachableOnlyWhenTheAddressAnswersNoContent() {
        // Port 0 lets the system pick a free port, read back into base below; a backlog of 0 takes
        // the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of -1 sends the headers with no body.
        server.createContext("/generate_204") { it.sendResponseHeaders(204, -1); it.close() }
        // Any answer other than 204, here a bodiless 200, must count as unreachable.
        server.createContext("/portal") { it.sendResponseHeaders(200, -1); it.close() }
        server.start()
        // Binds a free port and closes it at once, leaving a port where nothing listens, so the
        // third check meets a refused connection.
        val closedPort = ServerSocket(0).use { it.localPort }
        val checker = InternetConnectivityChecker()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            assertEquals(true, checker.checkConnectivity("$base/generate_204", ConnectivityErrorHandler()).blockingGet())
            assertEquals(false, checker.checkConnectivity("$base/portal", ConnectivityErrorHandler()).blockingGet())
            assertEquals(false, checker.checkConnectivity("http://127.0.0.1:$closedPort/", ConnectivityErrorHandler()).blockingGet())
        } finally {
            // Stops without waiting for open exchanges, and runs even when an assertion fails.
            server.stop(0)
        }
    }
}
