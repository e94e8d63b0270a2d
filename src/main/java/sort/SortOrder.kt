package sort

/** The order in which an artist's collection page asks for its items. */
enum class SortOrder { DEFAULT, POPULARITY, RELEASE_YEAR, TITLE }
