/*
 * Holds the String, Int and Boolean adapters, their nullable forms, and the wrappers that build
 * adapters for objects, nullable values, lists and present variables. The Adapters object gives
 * each one many alias names, all pointing to the same instances. The extension functions offer the
 * same wrappers written after the adapter, and they are read inside out when chained.
 */
package app.graphql2

import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Only fromJson and toJson are overridden; d, read, f and write reach them through Adapter's
 * defaults.
 */
object StringAdapter : Adapter<String> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): String = reader.nextString()
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
    writer.writeString(value)
  }
}

/**
 * Reads with nextInt and writes with writeInt, the same pattern as the String adapter.
 */
object IntAdapter : Adapter<Int> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Int = reader.nextInt()
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Int) {
    writer.writeInt(value)
  }
}

object BooleanAdapter : Adapter<Boolean> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Boolean = reader.nextBoolean()
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Boolean) {
    writer.writeBoolean(value)
  }
}

/**
 * Each nullable form wraps the plain adapter: JSON null reads as null, a null value is written as
 * JSON null, and anything else goes to the plain adapter.
 */
val NullableStringAdapter: Adapter<String?> = NullableAdapter(StringAdapter)
val NullableIntAdapter: Adapter<Int?> = NullableAdapter(IntAdapter)
val NullableBooleanAdapter: Adapter<Boolean?> = NullableAdapter(BooleanAdapter)

/**
 * The adapters of the scalars and the wrappers around an adapter (object, nullable, list, present
 * variable). The operations name them in several ways; in its shrunk names a, b, c
 * are the String, Int and Boolean adapters, a(), b(), c(), d() list, nullable, object and present.
 */
object Adapters {
  // The name is qualified because inside Adapters the bare name StringAdapter means this field,
  // which the aliases below rely on.
  @JvmField val StringAdapter: Adapter<String> = app.graphql2.StringAdapter
  @JvmField val stringAdapter = StringAdapter
  @JvmField val StringAdapter2 = StringAdapter
  @JvmField val stringValueAdapter = StringAdapter
  // a, b and c as fields are the String, Int and Boolean adapters, but a(), b() and c() as
  // functions are the list, nullable and object wrappers.
  @JvmField val a = StringAdapter
  @JvmField val IntAdapter: Adapter<Int> = app.graphql2.IntAdapter
  @JvmField val intAdapter = IntAdapter
  @JvmField val IntAdapter2 = IntAdapter
  @JvmField val integerAdapter = IntAdapter
  @JvmField val imageSizeAdapter = IntAdapter
  @JvmField val b = IntAdapter
  @JvmField val BooleanAdapter: Adapter<Boolean> = app.graphql2.BooleanAdapter
  @JvmField val booleanAdapter = BooleanAdapter
  @JvmField val c = BooleanAdapter
  @JvmField val NullableStringAdapter: Adapter<String?> = app.graphql2.NullableStringAdapter
  @JvmField val nullableStringAdapter = NullableStringAdapter
  // e and f are the nullable String and Int adapters; f_3 is the same instance as f.
  @JvmField val e = NullableStringAdapter
  @JvmField val NullableIntAdapter: Adapter<Int?> = app.graphql2.NullableIntAdapter
  @JvmField val nullableIntAdapter = NullableIntAdapter
  @JvmField val f = NullableIntAdapter
  @JvmField val f_3 = NullableIntAdapter

  // @JvmOverloads also gives Java a one-argument form, with buffered set to false.
  @JvmStatic @JvmOverloads
  fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = ObjectAdapter(adapter, buffered)
  @JvmStatic @JvmOverloads
  fun <T> c(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = ObjectAdapter(adapter, buffered)
  @JvmStatic fun <T> objectAdapter(adapter: Adapter<T>): ObjectAdapter<T> = ObjectAdapter(adapter)
  @JvmStatic fun <T> adapterOf(adapter: Adapter<T>): ObjectAdapter<T> = ObjectAdapter(adapter)

  /** The object of a non-null field, read and written through the adapter of its fields. */
  @JvmStatic fun <T> notNull(adapter: Adapter<T>): Adapter<T> = ObjectAdapter(adapter)
  // Like notNull, this wraps in an ObjectAdapter, so the field must be a JSON object (beginObject
  // is called); it adds no null handling.
  @JvmStatic fun <T> nonNull(adapter: Adapter<T>): Adapter<T> = ObjectAdapter(adapter)

  // The T : Any bound means only non-null adapters can be wrapped, which yields an Adapter<T?>.
  @JvmStatic fun <T : Any> nullable(adapter: Adapter<T>): Adapter<T?> = NullableAdapter(adapter)
  @JvmStatic fun <T : Any> b(adapter: Adapter<T>): Adapter<T?> = NullableAdapter(adapter)

  // The list wrapper is applied to the element adapter, so list(obj(x)) reads a list of objects.
  @JvmStatic fun <T> list(adapter: Adapter<T>): Adapter<List<T>> = ListAdapter(adapter)
  @JvmStatic fun <T> a(adapter: Adapter<T>): Adapter<List<T>> = ListAdapter(adapter)

  // Here optional makes a PresentAdapter, but the top-level optional function makes a
  // NullableAdapter; the two are not interchangeable.
  @JvmStatic fun <T> optional(adapter: Adapter<T>): Adapter<Any?> = PresentAdapter(adapter)
  @JvmStatic fun <T> present(adapter: Adapter<T>): Adapter<Any?> = PresentAdapter(adapter)
  @JvmStatic fun <T> OptionalAdapter(adapter: Adapter<T>): Adapter<Any?> = PresentAdapter(adapter)
  @JvmStatic fun <T> d(adapter: Adapter<T>): Adapter<Any?> = PresentAdapter(adapter)
}

/** The same wrappers, written after the adapter. */
@JvmOverloads
fun <T> Adapter<T>.obj(buffered: Boolean = false): ObjectAdapter<T> = ObjectAdapter(this, buffered)
/**
 * Chains are read inside out: x.obj(true).list().nullable() is a nullable list of objects read
 * through x.
 */
fun <T : Any> Adapter<T>.nullable(): Adapter<T?> = NullableAdapter(this)
fun <T> Adapter<T>.present(): Adapter<Any?> = PresentAdapter(this)
fun <T> Adapter<T>.list(): Adapter<List<T>> = ListAdapter(this)

/** A field that may be null, read and written through [adapter]. */
fun <T : Any> optional(adapter: Adapter<T>): Adapter<T?> = NullableAdapter(adapter)
