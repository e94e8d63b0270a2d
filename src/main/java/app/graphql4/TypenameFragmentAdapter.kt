package app.graphql4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TypenameFragmentAdapter : o8.b_2<Any> {
	/**
	 * Declared over Any but always returns FavoriteContainerItem. f casts its value back, so
	 * passing any other type to f throws ClassCastException.
	 */
	public override fun d
				(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteContainerItem {
		var typename: String? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> typename = o8.d_2.a.d(reader, customScalarAdapters) as String?
				else -> break
			}
		}

		reader.l()
		val favoriteContainer = FavoriteContainerAdapter.readFavoriteContainer(reader, customScalarAdapters)
		// The assertion comes after the container read, so a missing __typename fails only once
		// that read has finished.
		typename = typename!!

		return FavoriteContainerItem(
			favoriteContainer = favoriteContainer,
			typename = typename
		)
	}

	public override fun f
				(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
		val value = value as FavoriteContainerItem
		writer.J0(TYPENAME)
		o8.d_2.a.f(writer, customScalarAdapters, value.typename)
		FavoriteContainerAdapter.writeFavoriteContainer(writer, customScalarAdapters, value.favoriteContainer)
	}

  val TYPENAME = "__typename"

  val RESPONSE_NAMES = listOf(TYPENAME)
}
