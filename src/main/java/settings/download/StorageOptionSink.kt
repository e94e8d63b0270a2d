package settings.download

import io.reactivex.rxjava3.functions.Consumer
import music.settings_api.data.SettingsConstant

/** Takes the downloads' storage that the user picks (DownloadsStateProvider holds it). */
interface StorageOptionSink : Consumer<SettingsConstant.DownloadsStorageOption>
