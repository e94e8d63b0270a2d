/*
 * Adds one plugin in its initializer: a DeeplinkActivityDelegate, given this activity and an
 * IntentConsumer from Koin, so the activity has no behaviour beyond what that delegate supplies.
 */
package music.navigation_ui.activity

import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.intent.IntentConsumer
import lifecycle3.DeeplinkActivityDelegate
import org.koin.android.ext.android.get

class DeepLinkActivity : BaseActivity() {

    init {
        val intentConsumer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<IntentConsumer>() }
        getPlugins().addAll(
            arrayOf<ActivityPlugin>(
                DeeplinkActivityDelegate(this, intentConsumer),
            )
        )
    }
}
