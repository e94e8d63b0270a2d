/*
 * Specializes CompletableFactory; ContentCompletableSupplier implements it by calling
 * clearContentPreviews.
 */
package app.usecase

import app.core.function.CompletableFactory

interface ClearHistoryUseCase : CompletableFactory
