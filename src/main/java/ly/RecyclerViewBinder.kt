package ly

/** The chart page's name for the list plugin that rebuilds a page's list for a new configuration. */
typealias RecyclerViewBinder = ui.contentlist.ContentListPlugin
