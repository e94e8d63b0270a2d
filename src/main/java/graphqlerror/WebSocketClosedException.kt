/*
 * Message embeds both values; a null reason appears as 'null'.
 */
package graphqlerror

class WebSocketClosedException(code: Int, reason: String?) :
    GraphQLException("WebSocket Closed code='$code' reason='$reason'")
