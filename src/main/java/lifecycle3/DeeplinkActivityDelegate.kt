/*
 * Forwards an incoming deep link and closes the receiving activity, always inside onCreate. When
 * the activity is the root of its task, with no other activity below it, the same intent is
 * relaunched against MainNavigationActivity. Otherwise the intent goes to the intent consumer. The
 * other lifecycle callbacks do nothing.
 */
package lifecycle3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.intent.IntentConsumer
import music.navigation_ui.activity.MainNavigationActivity
import app.activity.lifecycle.ActivityPlugin

class DeeplinkActivityDelegate(
    val activity: Activity,
    val publishDeeplinkIntentUseCase: IntentConsumer
) : ActivityPlugin {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (activity.isTaskRoot) {
            // apply changes the activity's own intent object, so its data and extras are kept and
            // only the target class changes.
            val intent = activity.intent.apply {
                setClass(activity, MainNavigationActivity::class.java)
            }
            activity.startActivity(intent)
            activity.finish()
        } else {
            // The activity finishes on both branches, so it never shows its own content.
            publishDeeplinkIntentUseCase.accept(activity.intent)
            activity.finish()
        }
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onFinish() {
    }

    override fun onPostResume() {}

    override fun onNewIntent(intent: Intent?) {}

    override fun onRestart() {}

    override fun onBackPressed(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean = false
}
