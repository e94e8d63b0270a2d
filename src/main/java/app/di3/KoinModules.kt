/*
 * Exposes the module built by passing AppModuleDefinition to rf.b_2.w.
 */
package app.di3

val appModule: tm0.a_2 = rf.b_2.w(AppModuleDefinition)
