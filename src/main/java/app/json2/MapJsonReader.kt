package app.json2

/**
 * Reads a JSON object that is held in memory (maps, lists and scalars, as a response is parsed);
 * it can go back to the start of the current object ([promoteName]), as fragments need. The work
 * is done by Apollo's MapJsonReader.
 */
class MapJsonReader(root: Map<String, Any?>) : JsonReader2 {
    private val reader = com.apollographql.apollo3.api.json.MapJsonReader(root)

    override fun nextJsonLiteral(): JsonLiteral = JsonLiteral(reader.nextString()!!)
    override fun selectName(names: List<String>): Int = reader.selectName(names)
    override fun nextBoolean(): Boolean = reader.nextBoolean()
    override fun nextString(): String = reader.nextString()!!
    override fun endObject() = apply { reader.endObject() }
    override fun skipValue() = reader.skipValue()
    override fun getPath(): ArrayList<Any> = ArrayList(reader.getPath())
    override fun hasNext(): Boolean = reader.hasNext()
    override fun beginObject() = apply { reader.beginObject() }
    override fun endArray() = apply { reader.endArray() }
    override fun beginArray() = apply { reader.beginArray() }
    override fun promoteName() = reader.rewind()
    override fun nextDouble(): Double = reader.nextDouble()
    override fun nextInt(): Int = reader.nextInt()
    override fun nextLong(): Long = reader.nextLong()
    /** The kind of the next token, as the index of Apollo's JsonReader.Token. */
    override fun selectIndex(): Int = reader.peek().ordinal
    override fun nextName(): String = reader.nextName()
    override fun skipName() {
        reader.nextName()
        reader.skipValue()
    }
    override fun close() = reader.close()

}
