/*
 * Contract that maps an album page request to a stream of page results.
 */
package favourites3

import app.myalbums.MyAlbumsPageRequest
import app.myalbums.MyAlbumsPageResult
import app.core.function.MaybeMapper

interface FavouriteAlbumsUseCase : MaybeMapper<MyAlbumsPageRequest, MyAlbumsPageResult>
