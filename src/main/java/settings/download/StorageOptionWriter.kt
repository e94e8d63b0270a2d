package settings.download

import app.settings.usecase.SettingUpdateSink
import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

/** Stores the downloads' storage that it takes as the downloads storage setting. */
class StorageOptionWriter(
    private val writer: SettingUpdateSink<SettingsConstant.DownloadsStorageOption>,
) : StorageOptionSink {
    override fun accept(option: SettingsConstant.DownloadsStorageOption) =
        writer.accept(SetSettingsRequest(SettingsConstant.DownloadsStorage, option))
}
