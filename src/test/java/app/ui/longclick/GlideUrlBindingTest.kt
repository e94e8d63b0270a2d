package app.ui.longclick

import android.os.Looper
import android.widget.ImageView
import com.e247.telmore.R
import favourites.FavouriteChecker
import images.ImageUrlSigner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Images: a cover that can't be loaded shows the placeholder; no url loads nothing. */
@RunWith(RobolectricTestRunner::class)
class GlideUrlBindingTest {

    private fun bindImageServices() {
        val services = module {
            single<ImageUrlSigner> { object : ImageUrlSigner { override fun sign(url: String) = "$url#signed" } }
            single<FavouriteChecker> { object : FavouriteChecker { override fun check(url: String) = false } }
        }
        if (GlobalContext.getOrNull() == null) startKoin { modules(services) } else loadKoinModules(services)
    }

    @Test
    fun missingCoverShowsThePlaceholder() {
        bindImageServices()
        val view = ImageView(RuntimeEnvironment.getApplication())

        setGlideUrl(view, "file:///no/such/cover.png")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.drawable.image_placeholder, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun blankUrlLoadsNothing() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        setGlideUrl(view, " ")
        assertNull(view.drawable)
    }
}
