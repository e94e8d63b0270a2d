/*
 * A Function0 callback that does nothing when invoked.
 */
package app.mymusic.nav

internal object EmptyAction : Function0<Unit> {
    override fun invoke() { /* Do Nothing*/
    }
}
