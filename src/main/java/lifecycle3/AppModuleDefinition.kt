/*
 * Registers two definitions on the given Koin module under the same root scope qualifier:
 * TextStyles through ServiceFactoryLambda and AppConfigSource through SingleFactoryLambda. Both
 * lambdas read providers from the KoinStarter holder.
 */
package lifecycle3

import app.config.AppConfigSource
import app.ui.typography.TextStyles
import org.koin.core.instance.FactoryInstanceFactory

class AppModuleDefinition(
    val holder: KoinStarter
) : (tm0.a_2) -> Unit {

    override fun invoke(module: tm0.a_2) {
        val rootScopeQualifier = wm0.b_2.c
        val definitionBuilder = pm0.a_2(
            rootScopeQualifier,
            TextStyles::class,
            null,
            ServiceFactoryLambda(
                holder = holder
            ),
            2
        )
        // Wrapping the definition in FactoryInstanceFactory means Koin creates a new TextStyles
        // each time one is requested.
        module.a(FactoryInstanceFactory(definitionBuilder))
        val singleDefinition = androidx.activity.result.d_2.n(
            pm0.a_2(
                rootScopeQualifier,
                AppConfigSource::class,
                null,
                SingleFactoryLambda(
                    holder = holder
                ),
                1
            ),
            module
        )
        if (module.a) {
            module.b(singleDefinition)
        }
    }
}
