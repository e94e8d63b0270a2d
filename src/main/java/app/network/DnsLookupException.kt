/*
 * DnsResolver logs this when a lookup fails but the well-known host still resolves.
 */
package app.network

class DnsLookupException(

    override val message: String

) : Exception(message)
