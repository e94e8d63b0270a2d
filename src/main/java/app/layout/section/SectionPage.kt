package app.layout.section

import content.ContentClickListener

/**
 * A page that loads the section it is given and tells whether a load has finished. The page-state id
 * that IxnoFenLifecycle hands in is the section id (the layout page request's ixnoFenPageId).
 */
interface SectionPage : ContentClickListener {
    fun setSectionId(newSectionId: String?)

    fun isLoaded(): Boolean

    override fun setPageId(pageId: String) = setSectionId(pageId)
}
