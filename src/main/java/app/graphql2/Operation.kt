package app.graphql2

import app.json2.JsonWriter
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.concurrent.Callable

/**
 * A GraphQL operation: its id, document and name, the adapter that reads its data and the writing
 * of its variables. The operations implement these under several names (the shrunk ones are c(),
 * d(), b() and a()); each hands on to the next, so an operation overrides one name of each.
 */
interface Operation<D : Operation.Data> {
  /** Marks the data of an operation. */
  interface Data

  fun name(): String

  fun id(): String = operationId()
  fun operationId(): String = c()
  fun c(): String = id()

  fun document(): String = getDocument()
  fun getDocument(): String = doc()
  fun doc(): String = d()
  fun d(): String = document()

  fun adapter(): Adapter<D> = responseAdapter()
  fun responseAdapter(): Adapter<D> = fields()
  fun fields(): ObjectAdapter<D> = b()
  fun b(): ObjectAdapter<D> = adapter().let { it as? ObjectAdapter<D> ?: ObjectAdapter(it) }

  @Throws(IOException::class)
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = writeVariables(writer, customScalarAdapters)
  @Throws(IOException::class)
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = write(writer, customScalarAdapters)
  @Throws(IOException::class)
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = serialize(writer, customScalarAdapters)
  @Throws(IOException::class)
  fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = a(writer, customScalarAdapters)
  @Throws(IOException::class)
  fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = serializeVariables(writer, customScalarAdapters)

  companion object {
    /** Makes a request (a ContentSourceCallable) into a Single that sends it when subscribed. */
    @JvmStatic
    fun <T : Any> create(callable: Callable<T>): Single<T> = Single.fromCallable(callable)
  }
}

/** A mutation; Data marks a mutation's data. */
interface Mutation<D : Operation.Data> : Operation<D> {
  interface Data : Operation.Data
}

/** The operation under its shrunk name; a_2 marks its data. */
interface z_2<D : z_2.a_2> : Operation<D> {
  interface a_2 : Operation.Data
}

/** A query under its shrunk name; a_2 marks its data. */
interface d0_2<D : d0_2.a_2> : z_2<D> {
  interface a_2 : z_2.a_2
}

/** A mutation under its shrunk name. */
interface w_2<D : z_2.a_2> : z_2<D>
