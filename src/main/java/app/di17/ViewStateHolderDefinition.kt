/*
 * Returns a new AddToPlaylistViewStateHolder per call; LyricConsumerDefinition and
 * LyricProviderDefinition both resolve this type from the scope.
 */
package app.di17

import app.addtoplaylist.viewstate.AddToPlaylistViewStateHolder
import parameters.ParametersHolder
import playqueue.Scope2

object ViewStateHolderDefinition : (Scope2, ParametersHolder) -> AddToPlaylistViewStateHolder {

    override fun invoke(scope: Scope2, params: ParametersHolder): AddToPlaylistViewStateHolder {
        return AddToPlaylistViewStateHolder()
    }
}
