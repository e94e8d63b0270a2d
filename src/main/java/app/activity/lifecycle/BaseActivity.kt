/*
 * Forwards the activity's lifecycle, input and permission callbacks to a list of ActivityPlugin
 * objects that subclasses supply through createPlugins. The list is built lazily once per instance
 * and then reused, so every callback sees the same plugins in the same order. Most callbacks run
 * the superclass first and then each plugin. For back presses and key events, every plugin is
 * still called, and the superclass runs only if none reported consuming the event. In
 * attachBaseContext, the first plugin that returns a context replaces the base context.
 */
package app.activity.lifecycle

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    /**
     * Holds the plugin list. attachBaseContext calls getPlugins before super.attachBaseContext, so
     * when it is the first caller, createPlugins runs before the activity has a base context.
     */
    private val lazyPlugins = lazy { createPlugins() }

    public override fun attachBaseContext(newBase: Context) {
        // The first plugin that supplies a context replaces the base context.
        val plugins = getPlugins()
        // Later plugins are not asked once one returns a context; if every plugin returns null,
        // newBase is attached unchanged.
        for (plugin in plugins) {
            val context = plugin.attachBaseContext(newBase)
            if (context != null) {
                super.attachBaseContext(context)
                return
            }
        }
        super.attachBaseContext(newBase)
    }

    public override fun finish() {
        // Plugins hear onFinish only after super.finish has run.
        super.finish()
        for (plugin in getPlugins()) {
            plugin.onFinish()
        }
    }

    override fun onBackPressed() {
        // Every plugin sees the press even after one consumes it; with plugins returning true then
        // false, both run and super.onBackPressed is skipped.
        var backPressConsumed = false
        val plugins = getPlugins()
        for (plugin in plugins) {
            if (plugin.onBackPressed()) backPressConsumed = true
        }
        if (!backPressConsumed) super.onBackPressed()
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val plugins = getPlugins()
        for (plugin in plugins) {
            plugin.onConfigurationChanged(newConfig)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        for (plugin in getPlugins()) {
            plugin.onCreate(savedInstanceState)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()

        for (plugin in getPlugins()) {
            plugin.onDestroy()
        }
    }

    public override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        for (plugin in getPlugins()) {
            // Plugins get no event and cannot consume it, so the result always comes from the
            // superclass.
            plugin.onGenericMotionEvent()
        }
        return super.onGenericMotionEvent(event)
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var passToSuper = true
        val plugins = getPlugins()
        for (plugin in plugins) {
            val consumedByPlugin = plugin.onKeyDown(keyCode, event)
            if (consumedByPlugin) passToSuper = false
        }
        // If any plugin returns true, this returns true without calling super; only when all
        // return false does the superclass decide.
        return if(passToSuper) super.onKeyDown(keyCode, event) else true
    }

    /**
     * Uses the same consume rule as onKeyDown, with each plugin asked in list order.
     */
    public override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        var passToSuper = true
        val plugins = getPlugins()
        for (plugin in plugins) {
            val consumedByPlugin = plugin.onKeyLongPress(keyCode, event)
            if (consumedByPlugin) passToSuper = false
        }
        return if(passToSuper) super.onKeyLongPress(keyCode, event) else true
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        for (plugin in getPlugins()) {
            plugin.onNewIntent(intent)
        }
    }

    public override fun onPause() {
        super.onPause()
        for (plugin in getPlugins()) {
            plugin.onPause()
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (plugin in getPlugins()) {
            plugin.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        for (plugin in getPlugins()) {
            plugin.onRestoreInstanceState(savedInstanceState)
        }
    }

    public override fun onResume() {
        super.onResume()
        for (plugin in getPlugins()) {
            plugin.onResume()
        }
    }

    public override fun onStart() {
        super.onStart()
        for (plugin in getPlugins()) {
            plugin.onStart()
        }
    }

    public override fun onStop() {
        super.onStop()
        for (plugin in getPlugins()) {
            plugin.onStop()
        }
    }

    public override fun onUserInteraction() {
        super.onUserInteraction()
        for (plugin in getPlugins()) {
            plugin.onUserInteraction()
        }
    }

    public override fun onRestart() {
        super.onRestart()
        for (plugin in getPlugins()) {
            plugin.onRestart()
        }
    }

    public override fun onPostResume() {
        super.onPostResume()
        for (plugin in getPlugins()) {
            plugin.onPostResume()
        }
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        for (plugin in getPlugins()) {
            plugin.onUserLeaveHint()
        }
    }

    override fun onContentChanged() {
        super.onContentChanged()
        for (plugin in getPlugins()) {
            plugin.onContentChanged()
        }
    }

    /**
     * The default has no plugins; subclasses override it, and it is called at most once per
     * instance because of lazyPlugins.
     */
    open fun createPlugins(): ArrayList<ActivityPlugin> {
        return ArrayList()
    }

    /**
     * Returns the same mutable list on every call, so adding or removing entries changes which
     * plugins receive all later callbacks.
     */
    fun getPlugins(): ArrayList<ActivityPlugin> = lazyPlugins.value
}
