/*
 * Locks the activity to portrait as a side effect of construction, before any lifecycle callback
 * runs. The callbacks themselves are empty.
 */
package app.maxi.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import javax.inject.Inject

internal class OrientationLock @Inject constructor(activity: BaseActivity) : ActivityPlugin {

    init {
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            logging.ErrorLogger.logException(e)
        }
    }

    override fun onResume() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    public override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }
}
