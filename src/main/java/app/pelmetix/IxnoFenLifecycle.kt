/*
 * Fragment plugin that gets a page state id from PageStateRepository, hands it to the
 * ContentClickListener and keeps it across recreation in the saved bundle. attach creates an id
 * only if none is set yet. onCreate always sets pageId, making a new one or reading the saved one,
 * so it replaces any id made by attach.
 */
package app.pelmetix

import android.os.Bundle
import app.plugins.FragmentPlugin
import content.ContentClickListener
import logging.ErrorLogger
import pagestate.PageStateRepository

class IxnoFenLifecycle(
    private val contentIxnoFenPositionService: PageStateRepository,
    private val ixnoFenService: ContentClickListener

): FragmentPlugin {


    lateinit var pageId: String

    override fun attach() {
        if (!this::pageId.isInitialized) {
            pageId = contentIxnoFenPositionService.createPageState()
            ixnoFenService.setPageId(pageId)
        }
    }

    override fun onStart() {
        // Needs attach or onCreate to have set pageId first; otherwise the lateinit access throws
        // UninitializedPropertyAccessException.
        contentIxnoFenPositionService.clearPageState(pageId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        pageId = if (savedInstanceState == null) {
            contentIxnoFenPositionService.createPageState()
        } else {
            // A restore is reported as an error, then the saved page id is reused.
            ErrorLogger.logError(IllegalStateException(""), "")
            savedInstanceState.getString(PAGE_ID_KEY, "")
        }
        ixnoFenService.setPageId(pageId)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.putString(PAGE_ID_KEY, pageId)
    }

    companion object {

        private const val PAGE_ID_KEY = "IXNOFEN_PAGE_ID_KEY"
    }
}
