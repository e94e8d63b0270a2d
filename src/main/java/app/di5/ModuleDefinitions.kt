/*
 * Builds one Koin module with three root-scope definitions. A GraphQlClient made by
 * NotAuthorisedGraphQlFactory and a ResultSource made by ItemStoreFactory are factories, so each
 * lookup builds anew. A StateSource made by ContentDefinitionFactory is a single, so it is shared.
 * ResultSource resolves StateSource when created, so both must be in the loaded modules.
 */
package app.di5

import androidx.activity.result.d_2
import app.di27.ScopeRegistry
import app.di3.ModuleRegistry
import app.playback.state.StateSource
import pm0.BeanDefinition as BeanDefinitionBuilder
import definition.BeanDefinitionKind
import results.ResultSource
import modules.ModuleBuilder
import tm0.Module as KoinModule
import graphql.GraphQlClient

object ModuleDefinitions {

  /**
   * Created once, on first access to ModuleDefinitions, from the builder object below.
   */
  val module: KoinModule = ModuleBuilder.createModule(ModuleDefinitionsBuilder)

  private object ModuleDefinitionsBuilder: (KoinModule) -> Unit {

    override fun invoke(module: KoinModule) {
      ModuleRegistry.register(
        builder = BeanDefinitionBuilder(
          scopeQualifier = ScopeRegistry.ROOT,
          clazz = GraphQlClient::class,
          definition = NotAuthorisedGraphQlFactory,
          kind = BeanDefinitionKind.FACTORY,
        ),
        module = module
      )
      // StateSource goes through d_2.n rather than ModuleRegistry.register, and the definition it
      // returns is then checked below.
      d_2.n(
        BeanDefinitionBuilder(
          scopeQualifier = ScopeRegistry.ROOT,
          clazz = StateSource::class,
          definition = ContentDefinitionFactory,
          kind = BeanDefinitionKind.SINGLE,
        ),
        module
      ).apply {
        // The single is indexed by its primary type only when the module is flagged
        // createdAtStart.
        if (module.createdAtStart) {
          module.indexPrimaryType(this)
        }
      }
      ModuleRegistry.register(
        builder = BeanDefinitionBuilder(
          scopeQualifier = ScopeRegistry.ROOT,
          clazz = ResultSource::class,
          definition = ItemStoreFactory,
          kind = BeanDefinitionKind.FACTORY,
        ),
        module = module
      )
    }
  }
}
