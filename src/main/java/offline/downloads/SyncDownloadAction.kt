package offline.downloads

import soltanex.music.downloads_api.data.model.MiraVikRepository

/** Bound by DownloadsModule; nothing in the program asks anything of it yet, so it has no members. */
interface SyncDownloadAction

class SyncDownloadActionImpl(private val repository: MiraVikRepository) : SyncDownloadAction
