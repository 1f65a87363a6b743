/*
 * Masks phone numbers and email addresses for display unless ContactHelper.isEnabled is true, in
 * which case both functions return their input unchanged; the flag is read on every call.
 */
package app.dialog

import app.contact.ContactHelper

// 11-digit numbers hide digits 4 to 7; other lengths keep only the last four characters.
internal fun maskPhone(phone: String): String {
    return if (ContactHelper.isEnabled) {
        phone
    } else {
        buildString {
            // Example: "13812345678" becomes "138****5678", and for other lengths "1234567"
            // becomes "***4567"; input of four characters or fewer comes back as is.
            if (phone.length == 11) {
                for (i in phone.indices) {
                    val char = phone[i]
                    if (i in 3..6) {
                        append("*")
                        continue
                    }
                    append(char)
                }
            } else {
                for (i in phone.indices) {
                    val char = phone[i]
                    if (phone.length - i <= 4) {
                        append(char)
                        continue
                    }
                    append("*")
                }
            }
        }
    }
}

// Keeps the first five characters of the part before "@" and masks the rest of it.
internal fun maskEmail(email: String): String {
    val emails = email.split("@")
    return if (ContactHelper.isEnabled) {
        email
    } else {
        buildString {
            if (emails.isNotEmpty()) {
                val name = emails[0]
                for (i in name.indices) {
                    val char = name[i]
                    if (4 - i >= 0) {
                        append(char)
                        continue
                    }
                    append("*")
                }
                if (emails.size > 1) {
                    append("@")
                    append(emails[1])
                }
            }
        }.let {
            if (it.equals("**")) "----" else it
        }
    }
}
