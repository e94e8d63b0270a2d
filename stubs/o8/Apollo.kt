// Stand-in for Apollo's API (com.apollographql.apollo3.api) under the names that a shrinker left
// it (o8.*). These are the same types as the app's own app.graphql2 ones, whose JSON reading and
// writing hands on to Apollo; o8.b0_2, o8.d0_2 and o8.z_2 have nested classes, so their callers
// name app.graphql2 directly.
package o8

typealias b_2<T> = app.graphql2.Adapter<T>
typealias y_2<T> = app.graphql2.ObjectAdapter<T>
typealias d_2 = app.graphql2.Adapters
typealias o_2 = app.graphql2.CustomScalarAdapters
typealias c_2 = app.graphql2.AdapterContext
typealias m_2 = app.graphql2.m_2
typealias w_2<D> = app.graphql2.w_2<D>
typealias f<D> = app.graphql2.QueryResponse<D>
