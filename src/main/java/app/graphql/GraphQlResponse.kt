package app.graphql

import app.graphql2.QueryResponse

/** The answer to any operation, as the mappers that cast its data take it. */
typealias GraphQlResponse = QueryResponse<*>
