package requests

/** Identifies the downloads page's albums scroller (its list key). */
enum class DownloadPageType { ALBUMS }
