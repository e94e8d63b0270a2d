// Stand-in for Apollo's JSON reader and writer (com.apollographql.apollo3.api.json) under the
// names that a shrinker left them (s8.*): the same types as the app's own app.json2 ones, which
// hand on to Apollo's MapJsonReader and MapJsonWriter.
package s8

typealias e_2 = app.json2.JsonReader2
typealias f = app.json2.JsonWriter
typealias h_2 = app.json2.BufferedJsonWriter
typealias a_2 = app.json2.a_2
