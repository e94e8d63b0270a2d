/*
 * Reads a TypedItemFragment by taking __typename and then passing the same reader to
 * TypedItemAdapter.read. Writing emits __typename followed by TypedItemAdapter.write's fields on
 * the same writer.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object TypedItemFragmentAdapter : Adapter<Any> {
	public override fun d(
		reader: JsonReader2,
		customScalarAdapters: CustomScalarAdapters,
	): TypedItemFragment {
		var typename: String? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> typename = Adapters.a.d(reader, customScalarAdapters) as String?
				else -> break
			}
		}

		reader.l()
		val typedItem = TypedItemAdapter.read(reader, customScalarAdapters)

		// typename!! is checked only after TypedItemAdapter.read has run, so a missing __typename
		// still throws NullPointerException, but only at this point.
		return TypedItemFragment(
			typename = typename!!,
			typedItem = typedItem,
		)
	}

	public override fun f(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: Any,
	) {
		// f takes Any, so any value that is not a TypedItemFragment fails here with
		// ClassCastException.
		val value = value as TypedItemFragment
		writer.J0(TYPENAME)
		Adapters.a.f(writer, customScalarAdapters, value.typename)
		TypedItemAdapter.write(writer, customScalarAdapters, value.typedItem)
	}

  val TYPENAME = "__typename"

  val RESPONSE_NAMES = listOf(TYPENAME)
}
