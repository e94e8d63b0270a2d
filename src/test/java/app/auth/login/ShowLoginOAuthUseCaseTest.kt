package app.auth.login

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import app.sync3.Refresher
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sign-in, resolved from the container that the program's start fills. */
@RunWith(RobolectricTestRunner::class)
class ShowLoginOAuthUseCaseTest {
    private val koin get() = GlobalContext.get()

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun theShowLoginSignalOpensTheAuthorizePage() {
        val launched = mutableListOf<Intent>()
        val launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) {
                launched += input
            }

            override fun unregister() {}

            override fun getContract(): ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
        }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val subscription = koin.get<LoginUseCase>().login(launcher, activity).subscribe()

        koin.get<Refresher>().run()
        ShadowLooper.idleMainLooper()

        assertEquals(1, launched.size)
        assertEquals(Intent.ACTION_VIEW, launched[0].action)
        assertEquals("/oauth/authorize", launched[0].data?.path)
        subscription.dispose()
    }
}
