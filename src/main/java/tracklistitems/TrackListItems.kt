package tracklistitems

/** The items of a track list, as one whole. */
class TrackListItems private constructor(val items: List<Any?>) {
    companion object {
        @JvmStatic
        fun from(items: List<*>) = TrackListItems(items.toList())
    }
}
