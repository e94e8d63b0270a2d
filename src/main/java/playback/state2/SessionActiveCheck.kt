/*
 * Reports whether the session counts as active. The result is false whenever the service provider
 * has no service.
 */
package playback.state2

import q6.i_2

internal class SessionActiveCheck(
    private val owner: PlaybackStateMachine,
) : () -> Boolean {

    override fun invoke(): Boolean {
        val isAudioServiceActive = owner.sessionProvider
            .getService()
            ?.let { i_2.f() }
            ?.c() ?: false

        return if (isAudioServiceActive) {
            true
        } else if (owner.sessionProvider.getService() == null) {
            false
        } else {

            // If this lookup yields null, the result is false without going on to the identity
            // comparison.
            val current = i_2.f() ?: return false

            i_2.b()

            i_2.c().s === current

        }
    }

}
