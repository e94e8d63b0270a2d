package sort

/**
 * The order in which an artist's collection page asks for its items. The album artist's albums' fetchers
 * (app/album) read it by position: title, release year, popularity, default.
 */
enum class SortOrder { TITLE, RELEASE_YEAR, POPULARITY, DEFAULT }
