/*
 * Contract for consuming a selected tab value, implemented by SelectedTabHandler.
 */
package app.deeplink

import app.core.function.Consumer
import music.settings_api.data.SettingsConstant

interface SelectedTabAction : Consumer<SettingsConstant.SelectedTab.Tab>
