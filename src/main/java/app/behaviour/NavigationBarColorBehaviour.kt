/*
 * Sets the window's navigation bar color to the app's background color when the activity is
 * created, on Android 9 (API 28, VERSION_CODES.P) and later. Every other callback is empty,
 * returns false, or hands off to the ActivityPlugin default.
 */
package app.behaviour

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import com.e247.telmore.R

class NavigationBarColorBehaviour constructor(
        private val activity: BaseActivity) : ActivityPlugin {

    override fun onDestroy() {

    }

    override fun onStop() {

    }

    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onFinish() {

    }

    override fun attachBaseContext(newBase: Context?): Context? {
        super.attachBaseContext(newBase)
        return null
    }

    override fun onRestoreInstanceState(save: Bundle?) {
        return super.onRestoreInstanceState(save)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, results: IntArray?) {
        return super.onRequestPermissionsResult(requestCode, permissions, results)
    }

    override fun onUserInteraction() {

    }

    override fun onNewIntent(intent: Intent?) {

    }

    override fun onGenericMotionEvent() {

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Below P nothing is changed, so the window keeps whatever navigation bar color it already
     * had. The color is applied once per onCreate call.
     */
    override fun onCreate(save: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // ContextCompat.getColor resolves the resource against the activity's context, so its
            // theme and configuration decide the value.
            this.activity.window.navigationBarColor = ContextCompat.getColor(this.activity, R.color.background)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        return super.onConfigurationChanged(newConfig)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
