package linear

/** A title row of a page (medium_title_page_item): its text, and its container's visibility (a View visibility). */
class LinearItem(@JvmField val text: String, @JvmField val visibility: Int)
