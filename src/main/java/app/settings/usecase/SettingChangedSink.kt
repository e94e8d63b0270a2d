/*
 * Names a Consumer of String that is used to announce a changed setting.
 */
package app.settings.usecase

import app.core.function.Consumer

interface SettingChangedSink : Consumer<String>
