package app.graphql4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SinglesAdapter : o8.b_2<ArtistSinglesSectionFragment> {
	/**
	 * Only the singles field is read; any result other than 0 ends the loop.
	 */
	public override fun read(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistSinglesSectionFragment {
		var singles: ArtistSinglesSectionFragment.Singles? = null

		while(true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> singles = o8.y_2(TypedNodeAdapter, true).d(reader, customScalarAdapters) as ArtistSinglesSectionFragment.Singles
				else -> break
			}
		}

		// If the response had no singles field, singles!! throws a NullPointerException here
		// instead of producing a fragment.
		return ArtistSinglesSectionFragment(
			singles = singles!!
		)
	}

	public override fun write(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistSinglesSectionFragment) {
		writer.J0(SINGLES)
		// The object is written through a map writer unless the writer already is one
		if (writer is s8.h_2) {
			writer.i()
			TypedNodeAdapter.f(writer, customScalarAdapters, value.singles)
			writer.d()
		} else {
			val mapWriter = s8.h_2()
			mapWriter.i()
			TypedNodeAdapter.f(mapWriter, customScalarAdapters, value.singles)
			mapWriter.d()
			s8.a_2.a(writer, mapWriter.e()!!)
		}
	}

	public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistSinglesSectionFragment =
		read(reader, customScalarAdapters)

	public override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistSinglesSectionFragment) =
		write(writer, customScalarAdapters, value)

  val SINGLES = "singles"

  val RESPONSE_NAMES = listOf(SINGLES)
}
