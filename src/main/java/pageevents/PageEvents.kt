package pageevents

/** A chart page's view model that loads its chart (again, on retry). */
interface PageEvents {
    fun loadChart()
}
