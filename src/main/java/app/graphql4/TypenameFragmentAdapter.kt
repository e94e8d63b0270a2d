/*
 * Reads a FavoriteContainerItem from its __typename plus the container that
 * FavoriteContainerAdapter reads from the same reader. Writing emits __typename and then the
 * container's fields through FavoriteContainerAdapter on the same writer.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TypenameFragmentAdapter : Adapter<Any> {
	public override fun d
				(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteContainerItem {
		var typename: String? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> typename = Adapters.a.d(reader, customScalarAdapters) as String?
				else -> break
			}
		}

		reader.l()
		val favoriteContainer = FavoriteContainerAdapter.readFavoriteContainer(reader, customScalarAdapters)
		// This !! runs only after the container has been read, so a missing __typename throws
		// NullPointerException here rather than earlier.
		typename = typename!!

		return FavoriteContainerItem(
			favoriteContainer = favoriteContainer,
			typename = typename
		)
	}

	public override fun f
				(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
		// f accepts Any, so a value that is not a FavoriteContainerItem throws ClassCastException.
		val value = value as FavoriteContainerItem
		writer.J0(TYPENAME)
		Adapters.a.f(writer, customScalarAdapters, value.typename)
		FavoriteContainerAdapter.writeFavoriteContainer(writer, customScalarAdapters, value.favoriteContainer)
	}

  val TYPENAME = "__typename"

  val RESPONSE_NAMES = listOf(TYPENAME)
}
