/*
 * Converts FavoriteAlbumsQuery.Me, which holds two required fields. favorites goes through
 * AlbumsAdapter and deltaSync through FavoriteAlbumsAdapter, each wrapped by Adapters.c. f writes
 * them in RESPONSE_NAMES order. d assigns whichever branch, 0 or 1, comes up on each pass, so the
 * order of those branches across passes does not matter.
 */
package app.graphql.adapter

import app.graphql3.FavoriteAlbumsQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
internal object `FavoritesDeltaSyncAdapter` : Adapter<FavoriteAlbumsQuery.Me> {
	override fun f(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: FavoriteAlbumsQuery.Me
	) {
		writer.J0("favorites")
		Adapters.c(AlbumsAdapter).f(writer, customScalarAdapters, value.favorites)
		writer.J0("deltaSync")
		Adapters.c(FavoriteAlbumsAdapter).f(writer, customScalarAdapters, value.deltaSync)
	}

	/**
	 * Positions match the branch numbers in d (favorites at 0, deltaSync at 1); keep the list and
	 * the branches in step when editing either.
	 */
	val RESPONSE_NAMES: List<String> = listOf("favorites", "deltaSync")

	override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsQuery.Me {
		var favorites: FavoriteAlbumsQuery.Favorites? = null
		var deltaSync: FavoriteAlbumsQuery.DeltaSync? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> favorites = Adapters.c(AlbumsAdapter).d(reader, customScalarAdapters)
				1 -> deltaSync = Adapters.c(FavoriteAlbumsAdapter).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// Either !! throws NullPointerException if its branch never ran, so both fields are
		// required.
		return FavoriteAlbumsQuery.Me(
				favorites = favorites!!,
				deltaSync = deltaSync!!
		)
	}
}
