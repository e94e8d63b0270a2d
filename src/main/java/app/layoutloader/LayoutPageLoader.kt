package app.layoutloader

import io.reactivex.rxjava3.internal.operators.single.q_2
import music.content_api.contentItem.ContentLink

interface LayoutPageLoader {
    /**
     * The return type is star-projected, so callers cannot rely on its type argument.
     */
    fun loadLayoutPage(layoutPage: ContentLink.LayoutPage): q_2<*>
}
