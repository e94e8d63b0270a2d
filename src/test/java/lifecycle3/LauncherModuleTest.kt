/*
 * Checks two pairs of container bindings that share a stream. Showing and then hiding the sheet
 * through ShowAction and HideAction reaches a VisibilitySource observer as VISIBLE then GONE. A
 * true given to the BooleanConsumer reaches a BooleanSource observer. Each observer subscribes
 * before the writes and then waits for the expected number of items, because delivery does not
 * happen on the test thread.
 */
package lifecycle3

import androidx.test.core.app.ApplicationProvider
import app.settings.flag.BooleanConsumer
import app.settings.flag.BooleanSource
import music.app_telmore.TelmoreApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import visibility.HideAction
import visibility.ShowAction
import visibility.Visibility
import visibility.VisibilitySource
import rxtest.awaitItems

@RunWith(RobolectricTestRunner::class)
class LauncherModuleTest {

    @Test
    fun theSheetVisibilityThatTheLauncherShowsAndHidesReachesItsObservers() {
        val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())
        val seen = scope.a<VisibilitySource>(null, VisibilitySource::class, null).build().test()

        scope.a<ShowAction>(null, ShowAction::class, null).show()
        scope.a<HideAction>(null, HideAction::class, null).run()

        // The stream is observed on the io scheduler.
        seen.awaitItems(2)
        // Show runs before hide, so VISIBLE must come first.
        assertEquals(listOf(Visibility.VISIBLE, Visibility.GONE), seen.values())
    }

    @Test
    fun theOfflineFlagThatSettingsFeedReachesTheSourceThatTheOfflineDelegateObserves() {
        val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())
        val seen = scope.a<BooleanSource>(null, BooleanSource::class, null).build().test()

        scope.a<BooleanConsumer>(null, BooleanConsumer::class, null).accept(true)

        seen.awaitItems(1)
        assertEquals(listOf(true), seen.values())
    }
}
