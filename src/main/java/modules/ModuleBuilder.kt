package modules

import org.koin.core.module.Module

/**
 * Builds a Koin module from a declaration that registers its definitions.
 */
object ModuleBuilder {

    @JvmStatic
    fun module(declaration: tm0.a_2.() -> Unit): tm0.a_2 = tm0.a_2(Module()).apply(declaration)

    @JvmStatic
    fun createModule(declaration: tm0.a_2.() -> Unit): tm0.a_2 = module(declaration)

    @JvmStatic
    fun create(declaration: tm0.a_2.() -> Unit): tm0.a_2 = module(declaration)
}
