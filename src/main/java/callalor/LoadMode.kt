package callalor

/** How the next page of a collection is loaded: at once, when the user asks for more, or not at all. */
enum class LoadMode {
    Auto,
    Manual,
    None
}
