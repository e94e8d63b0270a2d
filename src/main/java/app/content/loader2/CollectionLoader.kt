/*
 * Declares loading a collection by id, optional parent link and root parent type as a mapped
 * Single.
 */
package app.content.loader2

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CollectionLoader {
	fun loadCollection(id : String, parentLink : ContentLink?, rootParentType : RootParentType): SingleMap<*, *>
}
