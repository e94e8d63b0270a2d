/*
 * Function object that returns a PropertyHolder's value, usable wherever such a lambda is
 * expected.
 */
package app.util.functions

object PropertyGetter : (PropertyHolder) -> Any {

    override fun invoke(propertyHolder: PropertyHolder): Any = propertyHolder.value
}
