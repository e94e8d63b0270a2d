/*
 * Declares a loader that takes a RootParentType and returns a SingleMap.
 */
package app.chart.loaders


import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface RootCategorySource {

    fun loadRootCategory(type: RootParentType): SingleMap<*, *>

}
