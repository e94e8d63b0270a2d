/*
 * Supplier contract for an observable list of favourite album previews.
 */
package app.library.favourites

import app.core.function.ObservableSupplier
import music.content_api.contentItem.ContentPreview

interface FavouriteAlbumsProvider : ObservableSupplier<List<ContentPreview.FavouriteAlbum>>
