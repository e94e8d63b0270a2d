/*
 * Checks the error state that the mapper builds from a throwable. The mapper gets real app
 * strings, a network state fixed at CONNECTED, a no-op airplane-mode launcher, a navigation config
 * that counts `navigateUp` calls, and a connection stream that never emits. `create` takes the
 * throwable, a retry callback, a may-retry flag and a null last argument. The tests check the
 * texts and what `performAction` calls.
 */
package app.errorstate

import androidx.test.core.app.ApplicationProvider
import app.airplanemode.launcher.AirplaneModeSettingsLauncher
import app.mapping.ConnectionState
import app.mapping.NetworkStateBuilder
import app.mapping.NetworkStateFactory
import app.resources.ContextStringResolver
import app.rx.ZenvaLixConfig
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The error page that a failed load shows: its texts and what its button does. */
@RunWith(RobolectricTestRunner::class)
class ErrorStateMapperTest {
    /**
     * Counts the navigation config's `navigateUp` calls.
     */
    private var wentBack = 0
    /**
     * Counts runs of the retry callback passed to `create`.
     */
    private var retried = 0
    private val mapper = ErrorStateMapper(
        ContextStringResolver(ApplicationProvider.getApplicationContext()),
        object : NetworkStateFactory { override fun get() = ConnectionState.CONNECTED },
        object : AirplaneModeSettingsLauncher { override fun run() {} },
        object : ZenvaLixConfig { override fun navigateUp() { wentBack++ } },
        object : NetworkStateBuilder { override fun build() = Observable.never<ConnectionState>() },
    )

    @Test
    fun aBackendErrorShowsThatTheServiceIsDownWithoutAction() {
        // Retry is allowed here, yet a back-end error still gets no action.
        val state = mapper.create(QueryErrorThrowable(ErrorCode.BACKEND_ERROR, null), { retried++ }, true, null)
        assertEquals("The service is down", state.errorMessageTitle)
        assertEquals(false, state.hasErrorAction)
    }

    @Test
    fun aPageNotFoundGoesBackUnlessItMayRetry() {
        val noRetry = mapper.create(QueryErrorThrowable(ErrorCode.NETWORK_NOT_FOUND, null), { retried++ }, false, null)
        assertEquals("Go back", noRetry.errorActionName)
        // With the flag false, the action navigates up instead of retrying.
        noRetry.performAction()
        val retry = mapper.create(QueryErrorThrowable(ErrorCode.NETWORK_NOT_FOUND, null), { retried++ }, true, null)
        assertEquals("Try again", retry.errorActionName)
        retry.performAction()
        // Each path ran exactly once: one back navigation and one retry.
        assertEquals(1, wentBack)
        assertEquals(1, retried)
    }

    @Test
    fun anyOtherFailureShowsTheDefaultPageWithRetry() {
        // A plain exception with no error code falls to the default page, and its action runs the
        // retry callback.
        val state = mapper.create(IllegalStateException("boom"), { retried++ }, true, null)
        assertEquals("Something went wrong", state.errorMessageTitle)
        state.performAction()
        assertEquals(1, retried)
    }
}
