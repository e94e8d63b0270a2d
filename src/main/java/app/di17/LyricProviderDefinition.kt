/*
 * Builds a LyricProviderImpl on the AddToPlaylistViewStateHolder resolved from the scope;
 * LyricConsumerDefinition resolves that same type for its consumer.
 */
package app.di17

import app.addtoplaylist.viewstate.AddToPlaylistViewStateHolder
import lyrics.LyricProviderImpl
import parameters.ParametersHolder
import playqueue.Scope2

object LyricProviderDefinition : (Scope2, ParametersHolder) -> LyricProviderImpl {

    override fun invoke(scope: Scope2, params: ParametersHolder): LyricProviderImpl {
        return LyricProviderImpl(
            scope.resolve(null, AddToPlaylistViewStateHolder::class, null),
        )
    }
}
