package paging

/** What asks for the next page: the page itself once one has loaded (Auto), or the user scrolling (Manual). */
enum class LoadTrigger {
    Auto,
    Manual
}
