/*
 * Holds the accessors, sources, consumers and remover it is given and declares ValueSource, with
 * no members of its own.
 */
package app.sync3

class ScreenComponent(
        val list: ListAccessor,
        val accessor: RepoAccessor,
        val binder: PairSource,
        val source: ItemSingleSource,
        val consumer: ItemConsumer2,
        val consumer2: UserCredentialsConsumer,
        val remover: ItemRemoverPort
): ValueSource
