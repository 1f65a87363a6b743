/*
 * Formats bank card numbers for display through the shared Formats.instance; null or empty input
 * yields "--".
 */
package ui.drawable

class Formats {
    class NumberFormatter {
        fun formatBankNumber(bankNumber: String?): String {
            if (bankNumber.isNullOrEmpty()) return "--"
            val bankFormatNumberSb = StringBuilder()
            var count = 0
            // count is 1-based, so a space follows every fourth character: "123456" gives "1234
            // 56".
            for (char in bankNumber) {
                count++
                if (count % 4 == 0) {
                    bankFormatNumberSb.append(char).append(" ") // 每4位加空格
                } else {
                    bankFormatNumberSb.append(char)
                }
            }
            return bankFormatNumberSb.toString()
        }

        fun lastFourDigits(bankNumber: String?): String {
            if (bankNumber.isNullOrEmpty()) return "--"
            // Shorter input is returned whole, e.g. "123".
            return bankNumber.takeLast(4)
        }
    }

    companion object {
        @JvmField
        val instance = NumberFormatter()
    }
}
