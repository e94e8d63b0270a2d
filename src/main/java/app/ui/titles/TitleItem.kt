package app.ui.titles

/** A large title row of a page (large_title_page_list_item): its title and its container's colour (an ARGB int). */
class TitleItem(@JvmField val title: String, @JvmField val color: Int)
