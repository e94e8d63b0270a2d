package app.device

import android.content.Context

/** The device of [context]. */
class DeviceInfoImpl(private val context: Context) : DeviceInfo
