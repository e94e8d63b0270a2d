package flagsettings

import app.activity.lifecycle.ActivityPlugin
import app.settings.flag.BooleanSource

/**
 * The launcher's plugin for the flag settings: MainNavigationActivity adds it with the flag source
 * that the container binds (the BooleanSource that its imports name beside it). The first commit
 * calls nothing of it but its constructor, so it keeps ActivityPlugin's defaults.
 */
class FlagSettingsPresenter(val flags: BooleanSource) : ActivityPlugin
