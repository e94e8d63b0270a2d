package statusbar

import android.graphics.Color
import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity

/**
 * The maxi player is drawn under a transparent status bar.
 */
class StatusBarPlugin(private val activity: BaseActivity) : ActivityPlugin {
    override fun onCreate(savedInstanceState: Bundle?) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
