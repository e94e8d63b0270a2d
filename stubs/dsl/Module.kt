// Stand-in: dsl.module is Koin's module { } (org.koin.dsl.module) under another name, building the
// app's module (tm0.a_2) that wraps the real Koin module.
package dsl

fun module(declaration: tm0.a_2.() -> Unit): tm0.a_2 = modules.ModuleBuilder.module(declaration)
