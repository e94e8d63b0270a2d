/*
 * Records an APP_STARTUP trace event, tagged with the class name as breadcrumb, on every onResume.
 * Nothing limits it to the first resume, so each return to the foreground records another event.
 * All remaining callbacks are empty, return false, or hand off to the ActivityPlugin default.
 */
package app.behaviour

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import app.activity.lifecycle.ActivityPlugin
import tracing.TraceEvent
import tracing.TraceType
import tracing.Tracer

class TraceStartupBehaviour constructor(
    private val tracer: Tracer) : ActivityPlugin {

    override fun onDestroy() {
    }

    override fun onStop() {
    }

    override fun onStart() {
    }

    override fun onPause() {
    }

    /**
     * A fresh event is built per call, and no state is kept here to tell the first resume from a
     * later one.
     */
    override fun onResume() {
        val event = TraceEvent(
            type = TraceType.APP_STARTUP,
            breadcrumb = "TraceStartupBehaviour")
        this.tracer.record(event)
    }

    override fun onCreate(save: Bundle?) {
    }

    override fun onFinish() {
    }

    /**
     * The default's result is discarded and null is returned instead.
     */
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
