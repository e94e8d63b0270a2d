/*
 * Holds a QR request's url and size, which default to null and 0.
 */
package app.device

data class QrCodeRequest(
    val url: String? = null,
    val size: Int = 0
) {
    override fun toString(): String = "GenerateQRCodeInputRequest(url=$url, size=$size)"
}
