/*
 * Answers the native method channel by forwarding each request to a new NativeBridge and handing
 * its result to processResult. The "call" method adds a second level of dispatch on its "url"
 * argument, covering string encryption, decryption and a concealed device id. The other methods
 * load or clear the API log, the caches and local data info. Unknown methods or url values get
 * postNotImplemented.
 */
package app.biometric

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import service.NativeBridge

/**
 * Bridges the "jp.co.drabevan.credit.android.wallet/native" channel. Each branch replies exactly once,
 * through processResult or postNotImplemented.
 */
class NativeApiHandler(binaryMessenger: BinaryMessenger) : MethodChannelHandler(binaryMessenger, "jp.co.drabevan.credit.android.wallet/native") {

    companion object {}

    override fun handleMethodCall(
        methodCall: MethodCall,
        methodChannelResult: MethodChannel.Result
    ) {

        when (methodCall.method) {

            "call" -> {

                @Suppress("UNCHECKED_CAST")
                val arg = methodCall.arguments<Any>() as Map<String, Any>

                // Dispatch here keys on the "url" entry rather than methodCall.method; a missing
                // or unmatched value falls through to not implemented.
                when (arg["url"]) {

                    "getEncryptedString" -> {

                        // A missing or non-string "string", "iv" or "key" makes the cast throw
                        // before any reply is sent.
                        val paramData = arg["string"] as String
                        val encryptionIv = arg["iv"] as String
                        val encryptionKey = arg["key"] as String

                        // NativeBridge takes the key before the iv, the reverse of the order they
                        // are read above.
                        val result = NativeBridge().getEncryptedString(paramData, encryptionKey, encryptionIv)

                        processResult(methodChannelResult, result)
                    }

                    "getDecryptedString" -> {

                        val paramData = arg["string"] as String
                        val encryptionIv = arg["iv"] as String
                        val encryptionKey = arg["key"] as String

                        val result = NativeBridge().getDecryptedString(paramData, encryptionKey, encryptionIv)

                        processResult(methodChannelResult, result)
                    }

                    "getConcealedDeviceId" -> {

                        val result = NativeBridge().getConcealedDeviceId()

                        processResult(methodChannelResult, result)
                    }

                    else -> {
                        postNotImplemented(methodChannelResult)
                    }
                }
            }

            "loadApiLog" -> {

                // Each branch builds its own NativeBridge, and this handler keeps no fields, so
                // nothing carries over between calls here.
                val result = NativeBridge().loadApiLog()

                processResult(methodChannelResult, result)
            }

            "clearApiLog" -> {

                val result = NativeBridge().clearApiLog()

                processResult(methodChannelResult, result)
            }

            "clearApiCache" -> {

                val result = NativeBridge().clearApiCache()

                processResult(methodChannelResult, result)
            }

            "clearLocalCache" -> {

                val result = NativeBridge().clearLocalCache()

                processResult(methodChannelResult, result)
            }

            "loadLocalDataInfo" -> {

                val result = NativeBridge().loadLocalDataInfo()

                processResult(methodChannelResult, result)
            }

            else -> {
                postNotImplemented(methodChannelResult)
            }
        }
    }
}
