/*
 * Declares the loader that turns an album page request into its result.
 */
package app.albumpage

import app.core.function.MaybeMapper

interface AlbumLoader : MaybeMapper<AlbumPageRequest, AlbumPageResult>
