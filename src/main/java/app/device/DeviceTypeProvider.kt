/*
 * Reads the system UI mode type on each call and maps it to a DeviceType: car, television and
 * watch modes get their own types, and any other mode falls back to PHONE.
 */
package app.device

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

class DeviceTypeProvider(private val context: Context) : DeviceTypeSource {
    override fun get(): DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return when (uiModeManager.currentModeType) {
            Configuration.UI_MODE_TYPE_CAR -> DeviceType.CAR
            Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.TV
            Configuration.UI_MODE_TYPE_WATCH -> DeviceType.WEAR
            else -> DeviceType.PHONE
        }
    }

}
