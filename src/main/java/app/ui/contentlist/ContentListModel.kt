package app.ui.contentlist

/** A vertical content list section of a page (content_list): its title, background colour, rows, and its "show all" action. */
class ContentListModel(
    @JvmField val titleText: String,
    @JvmField val backgroundColor: Int?,
    @JvmField val items: List<Any?>,
    @JvmField val showAllAction: (() -> Unit)?
)
