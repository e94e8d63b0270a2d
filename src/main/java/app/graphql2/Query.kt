package app.graphql2

/**
 * Marks query operations and adds no members beyond Operation2; Data marks a query's data.
 */
interface Query<D : Operation2.Data> : Operation2<D> {
  interface Data : Operation2.Data
}
