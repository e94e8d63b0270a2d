/*
 * Builds the support session state. When the enabled flag is set, it gathers platform, client id,
 * portal, display language and, if present, the portal token, and wraps the resulting string as an
 * AuthenticatedMessage. Otherwise it reports Unauthenticated. Every value is read again on each
 * get, so changes to the token, portal or settings appear in the next message.
 */
package support

import app.sync3.PresenceFlagGetter
import app.sync3.StringGetter
import app.config.AppConfigSource
import cast.CastAuthenticationState
import eg.o_2
import java.util.Locale
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource

class SupportStateProvider(
    private val tokenProvider: StringGetter,
    private val portal: AppConfigSource,
    private val clientIdProvider: SettingValueSource<String>,
    private val enabledCheck: PresenceFlagGetter, // to enable support
) : SupportStateSource {

    override fun get(): CastAuthenticationState {
        if (enabledCheck.get()) {
            val portalToken = tokenProvider.get()
            val message = o_2().apply {
                f("platform", "droid")
                f("clientId", clientIdProvider.get(SettingsConstant.SupportKey))
                f("portal", portal.currentPortal())
                // The language name is given in that language itself, e.g. a Danish default locale
                // gives "dansk".
                f("culture", Locale.getDefault().getDisplayLanguage(Locale.getDefault()))
                // A null token leaves the portalToken field out entirely instead of sending it
                // empty.
                if (portalToken != null) {
                    f("portalToken", portalToken)
                }
            }.toString()

            return CastAuthenticationState.AuthenticatedMessage(jsonMessage = message)
        } else {
            return CastAuthenticationState.Unauthenticated
        }
    }
}
