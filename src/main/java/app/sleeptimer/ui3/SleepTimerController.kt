/*
 * Activity plugin that shows or dismisses the sleep timer sheet as the SleepTimerStateSource
 * emits. Each resume subscribes on the main thread. Choice.Second shows a new SleepTimerFragment
 * and keeps it, Choice.First dismisses the kept one if its dialog is showing, and other values are
 * ignored. Pause and destroy clear the subscription, so events are handled only while the activity
 * is resumed.
 */
package app.sleeptimer.ui3

import androidx.fragment.app.FragmentActivity
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import app.sleeptimer.ui.SleepTimerFragment
import model.choice.Choice
import sleeptimer.SleepTimerStateSource
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SleepTimerController(
  rootActivity: BaseActivity,
  private val optionsBuilder: SleepTimerStateSource,
) : ActivityPlugin {

  private val activity: FragmentActivity = rootActivity
  private val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * The last fragment shown; it stays set after dismissal, and the isShowing check then skips a
   * second dismiss.
   */
  private var sheet: SleepTimerFragment? = null

  override fun onResume() {
    val d = optionsBuilder.build().subscribeObservableOnMainThread {
        if (it ==  Choice.First) {
          val sheet1 = sheet
          if (sheet1 != null &&
            sheet1.dialog != null &&
            sheet1.dialog?.isShowing == true
          ) {
            sheet1.dismiss()
          }
        } else if (it == Choice.Second) {
          val fragment = SleepTimerFragment()
          fragment.show(activity.supportFragmentManager, SleepTimerFragment::class.java.simpleName)
          sheet = fragment
        }
      }
    disposables.add(d)
  }

  override fun onPause() = disposables.clear()

  override fun onStart() = Unit

  override fun onStop() = Unit

  override fun onDestroy() = disposables.clear()

  override fun onBackPressed() = false
}
