package app.chart.loaders


import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

interface ChartCategorySource {

     /**
      * Loads the category of a chart, returning SingleResumeNext<*> like the other category loaders.
      */
     fun loadChartCategory(chart: ContentLink.Chart): SingleResumeNext<*>

}
