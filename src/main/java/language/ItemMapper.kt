/*
 * Turns a list and an element mapper into a lookup by index.
 */
package language

internal class ItemMapper<T : Any>(
  private val list: List<T>,
  private val mapper: (T) -> Any?,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = mapper(list[index])
}
