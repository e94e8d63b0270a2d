package app.content.loader3

/**
 * The collection loader that LayoutPageRepository is built with (NoOpLayoutPageRepository, which
 * the data module binds); nothing is asked of it, so it has no members.
 */
interface CollectionPageSource
