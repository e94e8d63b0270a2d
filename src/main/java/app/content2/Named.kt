/*
 * Base contract for anything exposing a name string; R appears in no member.
 */
package app.content2

interface Named<out R> {
    val name: String
}
