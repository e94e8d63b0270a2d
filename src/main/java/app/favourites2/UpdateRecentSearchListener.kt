package app.favourites2

import app.calveza.ContextOptionClickedEvent

/** Receives the context menu's share option, tapped on a content item. */
fun interface UpdateRecentSearchListener {
    fun onNext(event: ContextOptionClickedEvent)
}
