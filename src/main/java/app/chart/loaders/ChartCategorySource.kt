package app.chart.loaders

import io.reactivex.rxjava3.internal.operators.single.q_2

import music.content_api.contentItem.ContentLink

interface ChartCategorySource {

     /**
      * Loads the category of a chart, returning q_2<*> like the other category loaders.
      */
     fun loadChartCategory(chart: ContentLink.Chart): q_2<*>

}
