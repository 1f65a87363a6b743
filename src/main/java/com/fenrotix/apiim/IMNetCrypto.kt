/*
 * Supplies the inherited gateway crypto with a fixed public key, and sends vector encryption
 * through the base class helper netGateApiEncrypt.
 */
package com.fenrotix.apiim

import com.daldario.oilnet.crypto.BaseNetGateCrypto

class IMNetCrypto : BaseNetGateCrypto() {
    override fun getPublicKey(): String =
        "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAM0lrf8kOqSPzWDxmvUfLUoqYOCCYus1lRmhWgGLD0DbZBgheP+4P/sRFlKb4N9l4bohwwtMT4VK0uKWUq5/te0CAwEAAQ=="

    /**
     * 加密向量
     */
    override fun encryptVector(vector: ByteArray): ByteArray {
        return netGateApiEncrypt(vector)
    }
}
