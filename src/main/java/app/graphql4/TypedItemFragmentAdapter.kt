package app.graphql4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object TypedItemFragmentAdapter : o8.b_2<Any> {
	/**
	 * Typed over Any. f casts its value to TypedItemFragment, so any other type throws
	 * ClassCastException.
	 */
	public override fun d(
		reader: s8.e_2,
		customScalarAdapters: o8.o_2,
	): TypedItemFragment {
		var typename: String? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> typename = o8.d_2.a.d(reader, customScalarAdapters) as String?
				else -> break
			}
		}

		reader.l()
		val typedItem = TypedItemAdapter.read(reader, customScalarAdapters)

		// typename!! throws only after TypedItemAdapter has already read the item.
		return TypedItemFragment(
			typename = typename!!,
			typedItem = typedItem,
		)
	}

	public override fun f(
		writer: s8.f,
		customScalarAdapters: o8.o_2,
		value: Any,
	) {
		val value = value as TypedItemFragment
		writer.J0(TYPENAME)
		o8.d_2.a.f(writer, customScalarAdapters, value.typename)
		TypedItemAdapter.write(writer, customScalarAdapters, value.typedItem)
	}

  val TYPENAME = "__typename"

  val RESPONSE_NAMES = listOf(TYPENAME)
}
