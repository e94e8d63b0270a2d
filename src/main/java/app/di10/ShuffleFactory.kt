/*
 * Returns an AlbumTrackLoader around what scope.a returns for ItemRepository; params is unused.
 */
package app.di10

object ShuffleFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any = AlbumTrackLoader(scope.a(
        null,
        ItemRepository::class,
        null,
    ))
}
