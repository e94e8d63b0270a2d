package offline.downloads

import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

/** Bound by DownloadsModule; nothing in the program asks anything of it yet, so it has no members. */
interface DownloadedContentSource

class DownloadedContentSourceImpl(private val repository: IOfflineCollectionsRepository) : DownloadedContentSource
