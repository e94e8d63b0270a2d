package app.graphql2

/**
 * A variable that is either given (Present) or left out (Absent), so the server default applies.
 * Optional, Optional2 and b0_2 are one type under the names that the operations use: each name's
 * Present and Absent are b0_2's b_2 and a_2.
 */
sealed class Optional<out V> {
  fun getOrNull(): V? = (this as? b0_2.b_2)?.a

  typealias Present<V> = b0_2.b_2<V>

  typealias Absent = b0_2.a_2
}

/** The same under the name that most operations use. */
sealed class Optional2<out V> : Optional<V>() {
  typealias Present<V> = b0_2.b_2<V>

  typealias Absent = b0_2.a_2
}

/** The same under its shrunk name: b_2 is present, a_2 absent. */
sealed class b0_2<out V> : Optional2<V>() {
  data class b_2<V>(@JvmField val a: V) : b0_2<V>() {
    val value: V get() = a
  }

  object a_2 : b0_2<Nothing>() {
    @JvmField val a: a_2 = this
  }
}
