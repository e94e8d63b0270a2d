package app.graphql

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.toast.ToastFragment
import backend.BackEndAddress
import backend.BackEndServer
import bindings.ToastFragmentBinding
import com.e247.telmore.R
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxtest.addToMyMusic
import rxtest.idle

/**
 * A GraphQL error in the back end's answer, with its code, becomes the app's own error and shows as such on the
 * screen that asked: a track added to my music from its menu on the launcher's Home tab past the account's limit shows
 * the launcher's too-many-favourites toast.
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
        val shown = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ToastFragment) shown += DataBindingUtil.getBinding<ToastFragmentBinding>(v)!!.message.text.toString()
            }
        }, true)
        // A long press on the Home tab's track opens its menu, whose "Add to my music" asks the back end.
        addToMyMusic(activity)

        idle { shown.isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.ToastNotAddedTooManyFavorites)), shown)
    }
}
