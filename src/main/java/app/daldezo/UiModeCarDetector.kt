/*
 * Reads UiModeManager's current mode type on every call and returns true only when it equals
 * UI_MODE_TYPE_CAR.
 */
package app.daldezo

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

class UiModeCarDetector(
    private val context: Context
) : CarModeFlow {

    override fun get(): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }
}
