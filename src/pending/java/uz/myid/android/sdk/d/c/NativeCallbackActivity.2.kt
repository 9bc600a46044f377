package uz.myid.android.sdk.d.c

import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdLocale

/**
 * Holds the localized label strings. Every getter reads MyIdOptions.locale at call time, so a
 * locale change shows up on the next call, because nothing here caches a result.
 */
class NativeCallbackActivity {

    companion object {

        // Counters stepped on every call; their parity decides which branch runs.
        private var flowCounter = 0
        /**
         * Both counters are only ever assigned a value modulo 128. They therefore stay in 0..127,
         * and every "counter + constant" sum below stays under 255, so it cannot overflow.
         */
        private var flowIndex = 0

        @JvmStatic
        fun getThreshold(): String {
            // The locale ordinal is turned into an index 1..6 through callbackThree.callbackOne.
            // Both branches below map each index to the same strings.
            val zero = 2 % 2
            // With flowIndex at 0, step is 19 and flowCounter becomes 19. Since 19 is odd, the
            // first branch is taken.
            val step = flowIndex + 19
            flowCounter = step % 128
            if (step % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = callbackThree.callbackOne[locale.ordinal]
                val crash = 20 / 0
                when (index) {
                    1 -> return "soat"
                    2 -> return "\u0441\u043e\u0430\u0442"
                    3 -> return "saat"
                    // Index 4 returns the same text as index 2.
                    4 -> {
                        val next = flowIndex + 59
                        flowCounter = next % 128
                        val parity = next % 2
                        return "\u0441\u043e\u0430\u0442"
                    }
                    5 -> return "hours"
                    6 -> return "\u0447\u0430\u0441"
                }
            } else {
                val locale: MyIdLocale = MyIdOptions.locale
                when (callbackThree.callbackOne[locale.ordinal]) {
                    1 -> return "soat"
                    2 -> return "\u0441\u043e\u0430\u0442"
                    3 -> return "saat"
                    4 -> {
                        val next = flowIndex + 59
                        flowCounter = next % 128
                        val parity = next % 2
                        return "\u0441\u043e\u0430\u0442"
                    }
                    5 -> return "hours"
                    6 -> return "\u0447\u0430\u0441"
                }
            }
            // Reached only when the index is outside 1..6. Neither when above has an else, and
            // every listed case returns.
            throw NoWhenBranchMatchedException()
        }

        /**
         * Singular counterpart of getResidency: index 5 yields "minute" here and "minutes" there.
         */
        @JvmStatic
        fun getDistance(): String {
            val zero = 2 % 2
            // With flowCounter at 19, step is 116 and flowIndex becomes 116. Since 116 is even,
            // the first branch is taken.
            val step = flowCounter + 97
            flowIndex = step % 128
            if (step % 2 == 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = callbackThree.callbackOne[locale.ordinal]
                val crash = 10 / 0
                when (index) {
                    1 -> {
                        val next = flowIndex + 117
                        flowCounter = next % 128
                        val parity = next % 2
                        return "daqiqa"
                    }
                    2 -> return "\u0434\u0430\u049b\u0438\u049b\u0430"
                    3 -> return "minut"
                    // Index 4 returns the same text as index 2.
                    4 -> return "\u0434\u0430\u049b\u0438\u049b\u0430"
                    // Index 5 has no return, so it leaves the when and continues to the tail after
                    // the if/else.
                    5 -> {}
                    6 -> return "\u043c\u0438\u043d"
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                val locale: MyIdLocale = MyIdOptions.locale
                when (callbackThree.callbackOne[locale.ordinal]) {
                    1 -> {
                        val next = flowIndex + 117
                        flowCounter = next % 128
                        val parity = next % 2
                        return "daqiqa"
                    }
                    2 -> return "\u0434\u0430\u049b\u0438\u049b\u0430"
                    3 -> return "minut"
                    4 -> return "\u0434\u0430\u049b\u0438\u049b\u0430"
                    // Same fall-through as the branch above: index 5 continues to the tail below.
                    5 -> {}
                    6 -> return "\u043c\u0438\u043d"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Only index 5 reaches this point. "minute" is returned when last is odd.
            val last = flowCounter + 5
            flowIndex = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return "minute"
        }

        /**
         * Plural form of the same unit as getDistance. Index 1 returns the same word in both
         * getters.
         */
        @JvmStatic
        fun getResidency(): String {
            val zero = 2 % 2
            val step = flowCounter + 63
            flowIndex = step % 128
            if (step % 2 == 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = callbackThree.callbackOne[locale.ordinal]
                throw NullPointerException()
            }
            val locale: MyIdLocale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "daqiqa"
                2 -> {
                    val next = flowCounter + 65
                    flowIndex = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    "\u0434\u0430\u049b\u0438\u049b\u0430"
                }
                3 -> {
                    val next = flowCounter + 83
                    flowIndex = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    "minut"
                }
                // Index 4 returns the same text as index 2.
                4 -> "\u0434\u0430\u049b\u0438\u049b\u0430"
                5 -> "minutes"
                6 -> "\u043c\u0438\u043d"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Singular counterpart of getLocale: index 5 yields "second" here and "seconds" there.
         */
        @JvmStatic
        fun getEnvironment(): String {
            val zero = 2 % 2
            val step = flowIndex + 93
            flowCounter = step % 128
            if (step % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = callbackThree.callbackOne[locale.ordinal]
                throw NullPointerException()
            }
            val locale: MyIdLocale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "soniya"
                2 -> "\u0441\u043e\u043d\u0438\u044f"
                3 -> "sekund"
                // Index 4 returns the same text as index 2.
                4 -> "\u0441\u043e\u043d\u0438\u044f"
                5 -> {
                    val next = flowIndex + 91
                    flowCounter = next % 128
                    val parity = next % 2
                    "second"
                }
                6 -> "\u0441\u0435\u043a"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Plural form of the getEnvironment unit. Apart from index 5, every index returns the same
         * word as getEnvironment.
         */
        @JvmStatic
        fun getLocale(): String {
            val zero = 2 % 2
            val step = flowCounter + 21
            flowIndex = step % 128
            // The parity is computed but does not choose a branch here, so every index goes
            // straight to the lookup.
            val parity = step % 2
            val locale: MyIdLocale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> {
                    val next = flowCounter + 105
                    flowIndex = next % 128
                    val nextParity = next % 2
                    "soniya"
                }
                2 -> "\u0441\u043e\u043d\u0438\u044f"
                3 -> "sekund"
                // Index 4 returns the same text as index 2.
                4 -> "\u0441\u043e\u043d\u0438\u044f"
                5 -> "seconds"
                6 -> "\u0441\u0435\u043a"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Reads the locale before stepping any counter. The counters change only for indices 2 and
         * 6.
         */
        @JvmStatic
        fun getEntryType(): String {
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Chiqish"
                2 -> {
                    val next = flowCounter + 85
                    flowIndex = next % 128
                    val parity = next % 2
                    "\u0427\u0438\u049b\u0438\u0448"
                }
                3 -> "Sh\u0131\u01f5\u0131w"
                4 -> "\u0411\u0430\u0440\u043e\u043c\u0430\u0434\u0433\u043e\u04b3"
                5 -> "Exit"
                6 -> {
                    val next = flowCounter + 19
                    flowIndex = next % 128
                    if (next % 2 == 0) {
                        val crash = 74 / 0
                    }
                    "\u0412\u044b\u0439\u0442\u0438"
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun getCameraSelector(): String {
            val zero = 2 % 2
            val step = flowIndex + 79
            flowCounter = step % 128
            if (step % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = callbackThree.callbackOne[locale.ordinal]
                val crash = 78 / 0
                when (index) {
                    1 -> return "Qayta urinib ko'ring"
                    2 -> return "\u049a\u0430\u0439\u0442\u0430 \u0443\u0440\u0438\u043d\u0438\u0431 \u043a\u045e\u0440\u0438\u043d\u0433"
                    3 -> return "Qayta"
                    // Unlike the unit getters, index 4 here has its own text rather than repeating
                    // index 2's.
                    4 -> {
                        val next = flowIndex + 85
                        flowCounter = next % 128
                        val parity = next % 2
                        return "\u0411\u043e\u0437"
                    }
                    5 -> return "Try again"
                    6 -> return "\u041f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0435\u0449\u0435 \u0440\u0430\u0437"
                }
            } else {
                val locale: MyIdLocale = MyIdOptions.locale
                when (callbackThree.callbackOne[locale.ordinal]) {
                    1 -> return "Qayta urinib ko'ring"
                    2 -> return "\u049a\u0430\u0439\u0442\u0430 \u0443\u0440\u0438\u043d\u0438\u0431 \u043a\u045e\u0440\u0438\u043d\u0433"
                    3 -> return "Qayta"
                    4 -> {
                        val next = flowIndex + 85
                        flowCounter = next % 128
                        val parity = next % 2
                        return "\u0411\u043e\u0437"
                    }
                    5 -> return "Try again"
                    6 -> return "\u041f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0435\u0449\u0435 \u0440\u0430\u0437"
                }
            }
            // Reached only when the index is outside 1..6, as in getThreshold.
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        private fun MyIdClient(os: Array<Any?>): Any {
            val zero = 2 % 2
            val step = flowCounter + 105
            flowIndex = step % 128
            val parity = step % 2
            val locale: MyIdLocale = MyIdOptions.locale
            // Same 1..6 index lookup as the public getters. An index outside that range throws
            // NoWhenBranchMatchedException.
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Quyidagilarni amalga oshirishingizni tavsiya qilamiz:"
                2 -> {
                    val next = flowIndex + 45
                    flowCounter = next % 128
                    if (next % 2 != 0) {
                        val crash = 10 / 0
                    }
                    "\u049a\u0443\u0439\u0438\u0434\u0430\u0433\u0438\u043b\u0430\u0440\u043d\u0438 \u0430\u043c\u0430\u043b\u0433\u0430 \u043e\u0448\u0438\u0440\u0438\u0448\u0438\u043d\u0433\u0438\u0437\u043d\u0438 \u0442\u0430\u0432\u0441\u0438\u044f \u049b\u0438\u043b\u0430\u043c\u0438\u0437:"
                }
                3 -> {
                    val next = flowIndex + 125
                    flowCounter = next % 128
                    val nextParity = next % 2
                    "Siz t\u00f3mendegi us\u0131llard\u0131 qollan\u0131p, autentifikaciyadan \u00f3tiwi\u014biz m\u00famkin:"
                }
                4 -> "\u0428\u0443\u043c\u043e \u043c\u0435\u0442\u0430\u0432\u043e\u043d\u0435\u0434 \u0442\u0430\u0432\u0430\u0441\u0441\u0443\u0442\u0438 \u043a\u04ef\u0448\u0438\u0448\u0438 \u0430\u043c\u0430\u043b\u04b3\u043e\u0438 \u0437\u0435\u0440\u0438\u043d \u0430\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u0441\u0438\u044f \u043a\u0443\u043d\u0435\u0434:"
                5 -> "You may be able to authenticate by trying the following:"
                6 -> "\u0412\u043e\u0437\u043c\u043e\u0436\u043d\u043e, \u0412\u044b \u0441\u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0440\u043e\u0439\u0442\u0438 \u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044e \u043f\u0440\u043e\u0431\u0443\u044f \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u0435:"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun getImageFormat(): String {
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            // Counters are stepped only for indices 1 and 6. The other indices return their text
            // directly.
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> {
                    val next = flowIndex + 41
                    flowCounter = next % 128
                    val parity = next % 2
                    "Qayta urinib ko'rishingiz mumkin."
                }
                2 -> "\u049a\u0430\u0439\u0442\u0430 \u0443\u0440\u0438\u043d\u0438\u0431 \u043a\u045e\u0440\u0438\u0448\u0438\u043d\u0433\u0438\u0437 \u043c\u0443\u043c\u043a\u0438\u043d."
                3 -> "Siz ta\u01f5\u0131 ur\u0131n\u0131p k\u00f3riwi\u0144iz m\u00famkin."
                4 -> "\u0428\u0443\u043c\u043e \u043c\u0435\u0442\u0430\u0432\u043e\u043d\u0435\u0434 \u04b3\u043e\u043b\u043e \u0431\u043e\u0440\u0438 \u0434\u0438\u0433\u0430\u0440 \u043a\u04ef\u0448\u0438\u0448 \u043a\u0443\u043d\u0435\u0434."
                5 -> "You can try again now."
                6 -> {
                    val next = flowIndex + 25
                    flowCounter = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    "\u0412\u044b \u0441\u043d\u043e\u0432\u0430 \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441."
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        private fun callbackSix(os: Array<Any?>): Any {
            // os[0] must be a String, and it is inserted verbatim with no units added. An empty
            // array throws ArrayIndexOutOfBoundsException and a non-String throws
            // ClassCastException, both before the locale is read.
            val waitTime = os[0] as String
            val zero = 2 % 2
            val step = flowIndex + 61
            flowCounter = step % 128
            if (step % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = callbackThree.callbackOne[locale.ordinal]
                throw NullPointerException()
            }
            val locale: MyIdLocale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                // Word order depends on the index. Indices 1 and 2 start with the wait time, while
                // 3 to 6 put it after a prefix. For index 5, a waitTime of "5 minutes" gives "You
                // can try again in 5 minutes."
                1 -> StringBuilder().append(waitTime).append(" dan keyin qayta urinib ko'rishingiz mumkin.").toString()
                2 -> StringBuilder().append(waitTime)
                    .append(" \u0434\u0430\u043d \u043a\u0435\u0439\u0438\u043d \u049b\u0430\u0439\u0442\u0430 \u0443\u0440\u0438\u043d\u0438\u0431 \u043a\u045e\u0440\u0438\u0448\u0438\u043d\u0433\u0438\u0437 \u043c\u0443\u043c\u043a\u0438\u043d.")
                    .toString()
                // The wait time sits mid-sentence here, between a prefix and a suffix.
                3 -> StringBuilder("Siz ta\u01f5\u0131 ").append(waitTime)
                    .append(" so\u0144 s\u0131nap k\u00f3riwi\u0144iz m\u00famkin.").toString()
                4 -> {
                    val text = StringBuilder("\u0428\u0443\u043c\u043e \u043c\u0435\u0442\u0430\u0432\u043e\u043d\u0435\u0434 \u043f\u0430\u0441 \u0430\u0437 ")
                        .append(waitTime)
                        .append(" \u0434\u0443\u0431\u043e\u0440\u0430 \u043a\u04ef\u0448\u0438\u0448 \u043a\u0443\u043d\u0435\u0434.")
                        .toString()
                    val next = flowCounter + 113
                    flowIndex = next % 128
                    val parity = next % 2
                    text
                }
                // Ends with the wait time plus a single period. The caller's value should not
                // carry its own trailing period.
                5 -> StringBuilder("You can try again in ").append(waitTime).append('.').toString()
                6 -> StringBuilder("\u0412\u044b \u0441\u043d\u043e\u0432\u0430 \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0447\u0435\u0440\u0435\u0437 ")
                    .append(waitTime).append('.').toString()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        private fun callbackThree(os: Array<Any?>): Any {
            // os[0] is the contact text, with the same array and cast rules as callbackSix. It is
            // appended after the label, so for index 5 a contact of "123" gives "Customer Service
            // - 123".
            val contact = os[0] as String
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> {
                    val text = "Mijozlarga xizmat ko'rsatish - " + contact
                    val next = flowCounter + 75
                    flowIndex = next % 128
                    if (next % 2 == 0) {
                        val crash = 95 / 0
                    }
                    text
                }
                2 -> {
                    val text = "\u041c\u0438\u0436\u043e\u0437\u043b\u0430\u0440\u0433\u0430 \u0445\u0438\u0437\u043c\u0430\u0442 \u043a\u045e\u0440\u0441\u0430\u0442\u0438\u0448 - " + contact
                    val next = flowCounter + 47
                    flowIndex = next % 128
                    val parity = next % 2
                    text
                }
                3 -> "Texnikal\u0131q qollap-quwatlaw x\u0131zmeti - " + contact
                // The label for this index ends with its own spacing before the contact, which
                // differs from the " - " the other indices use.
                4 -> "\u0425\u0438\u0437\u043c\u0430\u0442\u0440\u0430\u0441\u043e\u043d\u0438\u0438 \u0434\u0430\u0441\u0442\u0433\u0438\u0440\u0438\u0438 \u0442\u0435\u0445\u043d\u0438\u043a\u04e3-  " + contact
                5 -> "Customer Service - " + contact
                6 -> "\u0421\u043b\u0443\u0436\u0431\u0430 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0435\u0439 - " + contact
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
