package app.talverel

import app.core.function.CompletableFactory

/**
 * TalveRelFavouriteToggle implements it; it also completes when track or state is absent.
 */
interface TalveRelFavouriteUseCase : CompletableFactory
