package app.graphql2

/**
 * What the adapters are given beside the reader or writer: the [adapterContext] (also `b`) with
 * the names of the variables that the request sets.
 */
class CustomScalarAdapters(val adapterContext: AdapterContext = AdapterContext(emptySet())) {
  val b: AdapterContext get() = adapterContext
  val resolver: AdapterContext get() = adapterContext

  companion object {
    @JvmField val Empty = CustomScalarAdapters()
  }
}

/** The names of the variables that a request sets (also `b()`). */
class AdapterContext(private val variables: Set<String>) {
  fun variables(): Set<String> = variables
  fun b(): Set<String> = variables
}

/** The shrunk helpers for a fragment's type condition: c(typename) makes it, a(...) tests it. */
object m_2 {
  @JvmStatic
  fun c(vararg typenames: String): Set<String> = typenames.toSet()

  @JvmStatic
  fun a(possibleTypes: Set<String>, variables: Set<String>, typename: String?, context: AdapterContext?): Boolean =
    typename in possibleTypes
}

/** The same type-condition helpers under the names that some adapters use. */
object TypeConditions {
  @JvmStatic
  fun typeCondition(vararg typenames: String): Set<String> = m_2.c(*typenames)

  @JvmStatic
  fun matches(possibleTypes: Set<String>, variables: Set<String>, typename: String?, context: AdapterContext?): Boolean =
    m_2.a(possibleTypes, variables, typename, context)
}

/** A fragment's type condition under Apollo's names (possibleTypes, evaluate), as m_2 tests it. */
fun possibleTypes(vararg typenames: String): Set<String> = m_2.c(*typenames)

fun Set<String>.evaluate(variables: Set<String>, typename: String?, context: AdapterContext?, path: List<Any>?): Boolean =
  m_2.a(this, variables, typename, context)
