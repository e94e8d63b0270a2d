package optionals

import java.util.Optional

/** The list held, or an empty list when there is none. */
fun <T> Optional<List<T>>.orEmptyList(): List<T> = orElse(emptyList())

/** The same under the name that some combiners use. */
fun <T> Optional<List<T>>.unwrap(): List<T> = orEmptyList()
