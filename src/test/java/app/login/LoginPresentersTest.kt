package app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.activity.lifecycle.BaseActivity
import app.session2.SessionTokenStore
import backend.BackEndAddress
import backend.BackEndServer
import app.sync3.Refresher
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

/** The launcher's login plugins, made as MainNavigationActivity makes them, from the program's container. */
@RunWith(RobolectricTestRunner::class)
class LoginPresentersTest {
    private val koin get() = GlobalContext.get()

    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun theShowLoginSignalOpensTheAuthorizePageWhoseRedirectSignsIn() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val controller = Robolectric.buildActivity(BaseActivity::class.java).create()
        val activity = controller.get()
        val presenter = LoginActivityPresenter(activity, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        controller.start() // a started activity's launchers take their results

        koin.get<Refresher>().run()
        ShadowLooper.idleMainLooper()

        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("/oauth/authorize", started.data?.path)

        // The login page closes without signing in, then signs in: its redirect's code is exchanged for the token.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertFalse(koin.get<SessionTokenStore>().getToken().isPresent)
        koin.get<Refresher>().run()
        ShadowLooper.idleMainLooper()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("telmore://login?code=code-1")))
        assertTrue(koin.get<SessionTokenStore>().getToken().get().accessToken.startsWith("access-"))
        presenter.onDestroy()
    }

    @Test
    fun theStartupRemovesTheOldAppsDatabaseAndDownloadsOnly() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).get()
        val base = activity.getExternalFilesDir(null)!!
        val downloads = File(base, "Downloads").apply { mkdirs() }
        File(downloads, "track.mp3").writeText("x")
        val database = File(activity.applicationInfo.dataDir, "files/juke.sqlite").apply { parentFile!!.mkdirs(); writeText("x") }
        val kept = File(base, "settings.json").apply { writeText("x") }

        LoginStartupPresenter(activity).onCreate(null)
        ShadowLooper.idleMainLooper()

        assertFalse(downloads.exists())
        assertFalse(database.exists())
        assertTrue(kept.exists())
    }
}
