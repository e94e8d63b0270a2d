package contextmenu

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.tokens.AuthenticationToken
import app.session2.SessionTokenStore
import app.toast.ToastFragment
import backend.BackEndAddress
import backend.BackEndServer
import bindings.ToastFragmentBinding
import com.e247.telmore.R
import favourites.FavouriteRepository
import music.navigation_ui.activity.MainNavigationActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A long press on a track of the launcher's Home tab opens the track's context menu sheet (ContextMenuHandler,
 * ContextMenuFragment over PreviewViewModel and the menu's items); its "Add to my music" option, tapped, closes the
 * sheet and makes the track a favourite on the back end through the Home page's option handler, which the
 * "Added to My Music" toast tells.
 */
@RunWith(RobolectricTestRunner::class)
class ContextMenuSheetTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aLongPressedTrackOpensItsMenuAndAddToMyMusicMakesItAFavourite() {
        val koin = GlobalContext.get()
        val body = FormBody.Builder().add("grant_type", "authorization_code").add("code", "c").build()
        val answer = OkHttpClient().newCall(Request.Builder().url("http://localhost:${BackEndAddress.port()}/oauth/token").post(body).build())
            .execute().use { JSONObject(it.body!!.string()) }
        koin.get<SessionTokenStore>()
            .saveToken(AuthenticationToken(answer.getString("access_token"), answer.getString("refresh_token"), "2099-01-01T00:00:00Z", null))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get()
        val toasts = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ToastFragment) toasts += DataBindingUtil.getBinding<ToastFragmentBinding>(v)!!.message.text.toString()
            }
        }, true)

        val track = { activity.findViewById<RecyclerView>(R.id.pageItemList)?.let(::allViews).orEmpty()
            .filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Morgengry" } }
        repeat(100) { if (track() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        generateSequence(track() as View?) { it.parent as? View }.first { it.isLongClickable }.performLongClick()

        val sheet = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment") as ContextMenuFragment? }
        val options = { sheet()?.view?.let(::allViews).orEmpty().filterIsInstance<TextView>().map { it.text.toString() } }
        repeat(100) { if ("Add to my music" !in options()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertTrue(options().toString(), options().containsAll(listOf("Morgengry", "Add to my music", "Add to playlist", "Go to album", "Share")))

        allViews(sheet()!!.requireView()).filterIsInstance<TextView>().single { it.text.toString() == "Add to my music" }
            .let { it.parent as View }.performClick()
        repeat(100) { if (toasts.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf(activity.getString(R.string.ToastAddedToMyMusic)), toasts)
        assertNull(sheet())
        // The back end holds the track among the favourites: removing it changes the list.
        assertEquals(true, koin.get<FavouriteRepository>().removeTrack("tr-1").blockingGet())
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
