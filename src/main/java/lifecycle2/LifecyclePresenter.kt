/*
 * Plugs into an activity's lifecycle to show and hide the crossfade dialog in response to a
 * DialogEventSource. On every resume it subscribes a new DialogEventHandler to the source's stream
 * on the main thread and adds that subscription to a CompositeDisposable, which both pause and
 * destroy clear. Events are therefore handled only between resume and pause. The handler writes
 * the current fragment back into this presenter's dialog field.
 */
package lifecycle2

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.ActivityPlugin.ActivityPluginDefaults
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import crossfade.ui.CrossfadeDialogFragment
import dialogsource.DialogEventSource
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LifecyclePresenter(
        val rootActivity: BaseActivity,
        val presenter: DialogEventSource) :

        ActivityPlugin
{
    // Written by DialogEventHandler on Show and read by it on Hide. Nothing in this class resets
    // it.
    var dialog: CrossfadeDialogFragment? = null

    val disposables = CompositeDisposable()

    override fun onDestroy()
    {
        disposables.clear()
    }

    override fun onStop()
    {

    }

    override fun onStart()
    {

    }

    override fun onPause()
    {
        // clear() disposes the current subscription but leaves the container usable, so the next
        // onResume can add to it again.
        disposables.clear()
    }

    override fun onResume()
    {
        // A new handler and subscription are made on each resume. Clearing on pause keeps them
        // from piling up.
        val next = DialogEventHandler(this)

        val observable = presenter.build()
        val event = observable.subscribeObservableOnMainThread(next)

        disposables.add(event)
    }

    override fun onCreate(bundle: Bundle?)
    {

    }

    override fun onFinish()
    {

    }

    override fun attachBaseContext(context: Context?): Context?
    {
        ActivityPluginDefaults.requireNewBase(context)

        return null
    }

    override fun onRestoreInstanceState(bundle: Bundle?)
    {
        ActivityPluginDefaults.requireSavedState(bundle)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?)
    {
        ActivityPluginDefaults.requirePermissions(permissions, grantResults)
    }

    override fun onUserInteraction()
    {

    }

    override fun onNewIntent(intent: Intent?)
    {

    }

    override fun onGenericMotionEvent()
    {

    }

    override fun onBackPressed(): Boolean
    {
        return false
    }

    override fun onConfigurationChanged(config: Configuration?)
    {
        ActivityPluginDefaults.requireNewConfig(config)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    {
        return false
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean
    {
        return false
    }
}
