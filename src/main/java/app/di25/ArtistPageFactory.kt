package app.di25

import androidauto.ZenviTorProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ZenviTorProvider; all seven arguments resolve by type from the Koin scope, so each
 * type needs a registered definition.
 */
object ArtistPageFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ZenviTorProvider(
            zenvaLixLinkSource = scope.get(),
            artistTrackSource = scope.get(),
            artistMetaSource = scope.get(),
            androidAutoItemProvider = scope.get(),
            zenviTorProvider = scope.get(),
            settingTransformer = scope.get(),
            stringResolver = scope.get(),
        )
    }
}
