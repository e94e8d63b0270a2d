/*
 * When invoked, hands onToggle the opposite of the stored enabled flag.
 */
package settings

class NegatedToggle(
    val onToggle: (Boolean) -> Unit,
    val enabled: Boolean
) : () -> Unit {
    override fun invoke() = onToggle(!enabled)
}
