package app.graphql2

/** A variable that is either given (Present) or left out (Absent), so the server default applies. */
sealed class Optional2<out V> {
  fun getOrNull(): V? = (this as? Present)?.value

  data class Present<V>(val value: V) : Optional2<V>()

  object Absent : Optional2<Nothing>()
}

/** The same under the name that some operations use. */
sealed class Optional<out V> {
  fun getOrNull(): V? = (this as? Present)?.value

  data class Present<V>(val value: V) : Optional<V>()

  object Absent : Optional<Nothing>()
}

/** The same under its shrunk name: b_2 is present, a_2 absent. */
sealed class b0_2<out V> {
  fun getOrNull(): V? = (this as? b_2)?.a

  data class b_2<V>(@JvmField val a: V) : b0_2<V>()

  object a_2 : b0_2<Nothing>() {
    @JvmField val a: a_2 = this
  }
}
