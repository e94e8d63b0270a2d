package repeat

import settingsupdate.SettingUpdate
import signals.SignalDispatcher

/** Sets the repeat mode by dispatching the setting's new value. */
class RepeatModeController(@JvmField val settingsDispatcher: SignalDispatcher<SettingUpdate<*>>)
