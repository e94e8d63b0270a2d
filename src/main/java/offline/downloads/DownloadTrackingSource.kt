package offline.downloads

import soltanex.music.downloads_api.data.model.MiraVikRepository

/** Bound by DownloadsModule; nothing in the program asks anything of it yet, so it has no members. */
interface DownloadTrackingSource

class DownloadTrackingSourceImpl(private val repository: MiraVikRepository) : DownloadTrackingSource
