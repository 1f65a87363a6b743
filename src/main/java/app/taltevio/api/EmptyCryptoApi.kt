/*
 * Declares an interface with no members that carries only the @CRYPTO mark naming
 * OilServerNetCrypto.
 */
package app.taltevio.api

import com.daldario.oilnet.crypto.impl.OilServerNetCrypto

import org.veltarel.net.annotation.CRYPTO

@CRYPTO(OilServerNetCrypto::class)
interface EmptyCryptoApi
