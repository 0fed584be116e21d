/*
 * Turns a string into its MD5 digest written as lowercase hex.
 */
package app.util

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class Md5Utils {

    companion object {
        /**
         * 计算字符串的MD5摘要
         * @param sourceStr 目标字符串
         * @return 小写十六进制的摘要字符串
         */
        fun md5Hex(sourceStr: String): String {
            // The UTF-8 bytes are hashed into 16 bytes, and %02x gives each byte two digits with
            // leading zeros kept, so the result is always 32 characters.
            val md = MessageDigest.getInstance("MD5")
            val bytes =
                    md.digest(sourceStr.toByteArray(StandardCharsets.UTF_8))
            return bytes.joinToString("") {
                String.format(
                        "%02x",
                        it
                )
            }
        }
    }

}
