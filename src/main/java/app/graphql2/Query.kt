package app.graphql2

/**
 * Marks query operations and adds no members beyond Operation2.
 */
interface Query<D : Operation2.Data> : Operation2<D>
