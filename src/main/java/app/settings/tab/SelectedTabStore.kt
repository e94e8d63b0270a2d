/*
 * A SubjectStream whose values are the selected settings tab.
 */
package app.settings.tab

import app.rx.SubjectStream
import music.settings_api.data.SettingsConstant

class SelectedTabStore : SubjectStream<SettingsConstant.SelectedTab.Tab>()
