package pageevents

import app.layout.reload.Reloadable

/** A chart page's view model that loads its chart (again, on retry); a reload loads the chart. */
interface PageEvents : Reloadable {
    fun loadChart()

    override fun reload() = loadChart()
}
