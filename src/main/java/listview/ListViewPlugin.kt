package listview

/** The artist and album pages' name for the list plugin that rebuilds a page's list for a new configuration. */
typealias ListViewPlugin = ui.contentlist.ContentListPlugin
