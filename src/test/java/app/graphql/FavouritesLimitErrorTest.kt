package app.graphql

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.toast.ToastFragment
import backend.BackEndAddress
import backend.BackEndServer
import bindings.ToastFragmentBinding
import com.e247.telmore.R
import android.widget.TextView
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.find
import rxtest.idle
import rxtest.views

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
        val track = { views(activity.findViewById(R.id.nav_host_fragment)).filter { it.isShown }.firstOrNull { it is TextView && it.text.toString() == "Morgengry" } }
        idle { track() != null }
        generateSequence(track()) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        val add = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")?.view?.let { find(it, "Add to my music") } }
        idle { add() != null }
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        generateSequence(add()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        idle { shown.isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.ToastNotAddedTooManyFavorites)), shown)
    }
}
