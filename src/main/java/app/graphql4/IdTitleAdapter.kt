package app.graphql4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IdTitleAdapter : o8.b_2<CoverPreviewFragment> {
	/**
	 * Fields may arrive in either order. Index 0 is id and 1 is title, matching RESPONSE_NAMES.
	 * Both are required, so a missing one throws at !!.
	 */
	public override fun read(reader: s8.e_2, customScalarAdapters: o8.o_2): CoverPreviewFragment {
		var id: String? = null
		var title: String? = null
		
		while(true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> id = o8.d_2.a.d(reader, customScalarAdapters) as String?
				1 -> title = o8.d_2.a.d(reader, customScalarAdapters) as String?
				else -> break
			}
		}
		
		return CoverPreviewFragment(
			id = id!!,
			title = title!!
		)
	}
	
	public override fun write(writer: s8.f, customScalarAdapters: o8.o_2, value: CoverPreviewFragment) {
		writer.J0(ID)
		o8.d_2.a.f(writer, customScalarAdapters, value.id)

		writer.J0(TITLE)
		o8.d_2.a.f(writer, customScalarAdapters, value.title)
	}

	public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): CoverPreviewFragment =
		read(reader, customScalarAdapters)

	public override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: CoverPreviewFragment) =
		write(writer, customScalarAdapters, value)

  val ID = "id"
  val TITLE = "title"

  /**
   * The order here sets the indices the read loop matches on.
   */
  val RESPONSE_NAMES = listOf(ID, TITLE)
}
