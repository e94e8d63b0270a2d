/*
 * Holds appModule, the value rf.b_2.w returns for ModuleDefinition.
 */
package app.di26

public val appModule: tm0.a_2 = rf.b_2.w(ModuleDefinition)
