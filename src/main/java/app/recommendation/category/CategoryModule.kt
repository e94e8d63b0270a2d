/*
 * Koin module, not created at start, whose declarations come from CategoryModuleDefinitions.
 */
package app.recommendation.category

import org.koin.dsl.module

val categoryModule = module(createdAtStart = false, moduleDeclaration = CategoryModuleDefinitions)
