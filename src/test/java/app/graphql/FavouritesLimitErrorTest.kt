package app.graphql

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.favourites2.AddContentItemToFavouriteFlow
import app.favourites2.AddContentItemToFavouriteRequest
import app.toast.ToastFragment
import backend.BackEndAddress
import backend.BackEndServer
import bindings.ToastFragmentBinding
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A GraphQL error in the back end's answer, with its code, becomes the app's own error and shows as such on the
 * screen that asked: adding a favourite past the account's limit shows the launcher's too-many-favourites toast.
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
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ToastFragment) shown += DataBindingUtil.getBinding<ToastFragmentBinding>(v)!!.message.text.toString()
            }
        }, true)
        val track = ContentPreview.Track(
            ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.MY_MUSIC, null), null, "Vinterlys",
            ContentLink.Album("Vinterlys", "al-1", RootParentType.MY_MUSIC, null),
            ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null), "Nordlys", 201, emptyList(), "catalog", "Pop", true
        )

        GlobalContext.get().get<AddContentItemToFavouriteFlow>()
            .map(AddContentItemToFavouriteRequest(track, AnalyticsNavigationBreadCrumb("Søg", null, null, null, null)))
            .test().await()
            .assertError { it is GraphQLError && it.error.extensions?.get("code") == "FAVORITES_LIMIT_EXCEEDED" }

        repeat(1500) {
            if (shown.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        assertEquals(listOf(activity.getString(R.string.ToastNotAddedTooManyFavorites)), shown)
    }
}
