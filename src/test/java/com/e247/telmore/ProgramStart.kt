package com.e247.telmore

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: runs the program in its host, Robolectric. It starts the application
 * that the manifest names and the launcher activity (or the activity that -Dstart.deeplink=URI or
 * -Dstart.activity=CLASS opens), prints the texts that the screen shows and saves a screenshot to
 * target/start/screen.png. Not one of the tests: surefire runs it only when -Dtest names it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("application: ${context.javaClass.name}")
        val intent = when {
            System.getProperty("start.deeplink", "").isNotEmpty() ->
                Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("start.deeplink")))
                    .setPackage(context.packageName)

            System.getProperty("start.activity", "").isNotEmpty() ->
                Intent().setClassName(context, System.getProperty("start.activity"))

            else -> context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
        val component = intent?.let { context.packageManager.resolveActivity(it, 0) }?.activityInfo
        if (component == null) {
            println("no activity in the build answers this start")
            return
        }
        val type = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(component.name) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            println("not in the build yet: ${component.name}")
            return
        }
        // A launcher that compiles but whose inputs the container doesn't bind yet is reported, as one
        // that isn't in the build is (README, "What is in the build").
        val activity = try {
            Robolectric.buildActivity(type, intent.setClassName(context, component.name)).setup().get()
        } catch (e: org.koin.core.error.NoDefinitionFoundException) {
            println("not created yet: ${component.name}: ${e.message}")
            return
        } catch (e: org.koin.core.error.InstanceCreationException) {
            // An input that is bound but takes one that isn't yet.
            val cause = generateSequence<Throwable>(e) { it.cause }.last()
            if (cause !is org.koin.core.error.NoDefinitionFoundException) throw e
            println("not created yet: ${component.name}: ${cause.message}")
            return
        } catch (e: NullPointerException) {
            // DataBindingUtil.setContentView gives null while no mapper in the build binds the layout.
            if (e.message != "setContentView(...) must not be null") throw e
            println("not created yet: ${component.name}: its layout has no binding in the build")
            return
        }
        settle()
        println("activity: ${activity.javaClass.name}")
        var current: Activity = activity
        Shadows.shadowOf(activity).nextStartedActivity?.let { next ->
            val nextInfo = context.packageManager.resolveActivity(next, 0)?.activityInfo ?: return@let
            @Suppress("UNCHECKED_CAST")
            current = Robolectric.buildActivity(Class.forName(nextInfo.name) as Class<Activity>, next).setup().get()
            settle()
            println("then: ${current.javaClass.name}")
        }
        val root = current.window.decorView
        val width = 1080
        val height = 2340
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        texts(root).forEach { println("text: $it") }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot", "target/start/screen.png"))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    companion object {
        /**
         * The back end's stand-in, at the address of the setting graphql_server_url, and the connectivity check's
         * address, both before the application starts (its first connectivity check reads them). A server that
         * already listens there (another start) is used as it is.
         */
        @BeforeClass @JvmStatic
        fun backEnd() {
            val backendServer = runCatching { backend.CatalogueServer().start() }
            println("backend: http://localhost:4000/graphql" + if (backendServer.isSuccess) "" else " (already running)")
            System.setProperty("telmore.connectivity.url", "http://localhost:4000/generate_204")
        }
    }

    /** The connection check and the pages' loads answer on other threads: the main thread takes their results for a few seconds. */
    private fun settle() = repeat(50) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(100) }

    /** The texts that show: a collapsed group (a banner at height 0) shows none. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE || view.height == 0 -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
