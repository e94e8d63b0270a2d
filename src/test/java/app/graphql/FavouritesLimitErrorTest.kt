package app.graphql

import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import android.os.Looper
import music.my_music_ui.backToFrontPage
import music.my_music_ui.launcher
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxtest.addToMyMusic
import rxtest.idle
import rxtest.shownToasts

/**
 * A GraphQL error in the back end's answer, with its code, becomes the app's own error and shows as such on the
 * screen that asked: a track added to my music from its menu on the launcher's Home tab (shown again after the Søg tab)
 * past the account's limit shows the launcher's too-many-favourites toast, once.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesLimitErrorTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun anAddPastTheLimitShowsTheTooManyFavouritesToast() {
        backEnd.server.favouritesLimit = 0
        backEnd.signIn()
        val activity = launcher()
        backToFrontPage(activity)
        val shown = shownToasts(activity)
        // A long press on the Home tab's track opens its menu, whose "Add to my music" asks the back end.
        addToMyMusic(activity)

        idle { shown.isNotEmpty() }
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(activity.getString(R.string.ToastNotAddedTooManyFavorites)), shown)
    }
}
