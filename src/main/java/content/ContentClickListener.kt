package content

/** A page's view model that IxnoFenLifecycle hands the page-state id to, once per page instance. */
interface ContentClickListener {
    fun setPageId(pageId: String)
}
