/*
 * Exposes the id source's stream of car item ids as this contract's build result.
 */
package androidauto

import autoitems.AndroidAutoItemIdSource
import io.reactivex.rxjava3.core.Observable

class IdSingleProvider(
    val idSource: AndroidAutoItemIdSource
) : AlbumIdContract {

    override fun build(): Observable<out String> = idSource.itemIds()
}
