package app.activity.lifecycle

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent

/**
 * Callbacks mirrored from BaseActivity. Methods with bodies are optional; the rest must be
 * implemented.
 */
interface ActivityPlugin {
    /** Returns a replacement base context, or null to keep the given one. */
    fun attachBaseContext(newBase: Context): Context? = null
    fun onFinish() {}
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onRestoreInstanceState(savedState: Bundle) {
    }
    fun onNewIntent(intent: Intent?) {}
    fun onPause() {}
    fun onResume() {}
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    }
    fun onConfigurationChanged(newConfig: Configuration) {
    }
    fun onStart() {}
    fun onDestroy() {}
    fun onStop() {}
    fun onUserInteraction() {}
    fun onRestart() {}
    fun onPostResume() {}
    fun onUserLeaveHint() {}
    fun onContentChanged() {}
    fun onGenericMotionEvent() {}
    /**
     * Return true to stop default back handling; other plugins are still called.
     */
    fun onBackPressed(): Boolean = false
    /**
     * Returning true makes the activity report the key as handled without calling super.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false
    fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean = false
}
