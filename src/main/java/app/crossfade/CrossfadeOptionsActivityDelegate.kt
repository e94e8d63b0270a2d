/*
 * Links a dialog-event stream to dialogs on the host activity. While the activity is resumed, it
 * subscribes on the main thread to the stream from viewModelProvider and hands each event to a
 * DialogEventHandler. That handler shows or dismisses a CrossfadeCustomMinutesFragment. The
 * handler reads rootActivity to reach its fragment manager and reads and writes dialogFragment, so
 * the last shown dialog is state shared between the two. Subscriptions are added to disposables in
 * onResume and cleared in onPause and onDestroy, so events emitted while paused are not handled.
 */
package app.crossfade

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import crossfade.CrossfadeCustomMinutesFragment
import crossfade.provider.CrossfadeDialogEventProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class CrossfadeOptionsActivityDelegate(
  rootActivity: BaseActivity,
  private val viewModelProvider: CrossfadeDialogEventProvider
) : ActivityPlugin {

  val rootActivity: FragmentActivity = rootActivity
  private val disposables = CompositeDisposable()
  /**
   * The shown handler sets this each time it shows a dialog and never clears it, so it can still
   * point at a dismissed dialog.
   */
  var dialogFragment: CrossfadeCustomMinutesFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
  }

  override fun onNewIntent(intent: Intent?) {
  }

  override fun onFinish() {
  }

  override fun onDestroy() {
    disposables.clear()
  }

  override fun attachBaseContext(newBase: Context): Context? {
    super.attachBaseContext(newBase)
    return null
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
    super.onRestoreInstanceState(savedInstanceState)
  }

  override fun onStop() {
  }

  override fun onStart() {
  }

  override fun onGenericMotionEvent() {
  }

  override fun onUserInteraction() {
  }

  override fun onBackPressed(): Boolean = false

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

  override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean = false

  override fun onConfigurationChanged(configuration: Configuration) {
    super.onConfigurationChanged(configuration)
  }

  override fun onResume() {
    // Together with the clear in onPause, each resume starts one fresh subscription instead of
    // stacking a new one on an old one.
    val disposable: Disposable = viewModelProvider.build().subscribeObservableOnMainThread(onNext = DialogEventHandler(this))
    disposables.add(disposable)
  }

  override fun onPause() {
    // clear() disposes the subscriptions but keeps the container usable, unlike dispose(), so the
    // next onResume can add to it again.
    disposables.clear()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }
}
