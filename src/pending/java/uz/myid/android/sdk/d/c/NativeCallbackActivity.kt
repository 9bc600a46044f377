package uz.myid.android.sdk.d.c

import java.nio.charset.Charset
import kotlin.NoWhenBranchMatchedException
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdLocale
import uz.myid.android.sdk.data.upload.UploadModels.UploadMedia

// Localized labels and camera prompts, picked by the locale set in MyIdOptions.
public class NativeCallbackActivity {

    /**
     * Everything lives in the companion, so the counters below are single static fields shared by
     * all callers and every thread, and they keep their values between calls for the life of the
     * process.
     */
    public companion object {

        /**
         * This field shares its name with the private function callbackFour further down but is a
         * separate Int. It starts at 1 and is paired with callbackThreeIndex by the
         * identification-prompt getters from getCameraResolution to handleActivityResult.
         */
        private var callbackFour: Int = 1

        // Two rolling counters kept in 0..127; their parity decides the trap branches below.
        private var primaryCursor: Int = 1
        /**
         * The start values, 1 for primaryCursor and 0 for secondaryCursor, fix the first outcome
         * of each guarded branch. For example, createIntent's Russian check on a first call
         * computes 1 + 125 = 126, which is even, so it passes.
         */
        private var secondaryCursor: Int = 0

        /**
         * Returns the document-type prompt. The when is used as an expression over the enum with
         * no else, so it must list every MyIdLocale constant, and a constant added to the enum
         * stops this from compiling until it gets a string.
         */
        @JvmStatic
        public fun MyIdConfig(): String {
            // Only primaryCursor is read by this step. With its start value 1 the step is 98, so
            // secondaryCursor becomes 98.
            val step = primaryCursor + 97
            // secondaryCursor is written on every call, before the locale is read.
            secondaryCursor = step % 128
            val current = MyIdOptions.locale
            return when (current) {
                MyIdLocale.Uzbek -> "Hujjat turini tanlang"
                MyIdLocale.UzbekCyrillic -> "Ҳужжат турини танланг"
                MyIdLocale.Karakalpak -> "Hújjet túrin saylań"
                MyIdLocale.English -> "Select document type"
                MyIdLocale.Russian -> "Выберите тип документа"
                MyIdLocale.Tajik -> {
                    // Only the Tajik branch writes secondaryCursor a second time, replacing the
                    // value from the first step. With primaryCursor 1 it ends at 90.
                    val next = primaryCursor + 89
                    secondaryCursor = next % 128
                    "Навъи ҳуҷҷатро интихоб кунед"
                }
            }
        }

        /**
         * Driver's license label. There is no step before the switch, so only the Uzbek, Russian
         * and Karakalpak branches touch the cursors, and only the Russian branch can throw.
         */
        @JvmStatic
        public fun getClientId(): String {
            return when (MyIdOptions.locale) {
                MyIdLocale.Uzbek -> {
                    // Moves secondaryCursor from primaryCursor. With primaryCursor 1 it becomes
                    // 60.
                    val next = primaryCursor + 59
                    secondaryCursor = next % 128
                    "Haydovchilik guvohnomasi"
                }
                MyIdLocale.UzbekCyrillic -> "Ҳайдовчилик гувоҳномаси"
                MyIdLocale.English -> "Driver's license"
                MyIdLocale.Russian -> {
                    // Reads secondaryCursor and writes primaryCursor, the reverse of most steps in
                    // this group. From the start value 0 the sum is 35, which is odd, so the label
                    // is returned and primaryCursor becomes 35.
                    val next = secondaryCursor + 35
                    primaryCursor = next % 128
                    // The test uses the unreduced sum, which has the same parity as the stored
                    // value because 128 is even. The NullPointerException fires exactly when
                    // secondaryCursor was odd on entry.
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    "Водительское удостоверение"
                }
                MyIdLocale.Karakalpak -> {
                    // Karakalpak only rewrites secondaryCursor and has no guard. With
                    // primaryCursor 1 the new value is 98.
                    val next = primaryCursor + 97
                    secondaryCursor = next % 128
                    "Aydawshılıq gúwalıǵı"
                }
                MyIdLocale.Tajik -> "Шаҳодатномаи ронандагӣ"
            }
        }

        /**
         * Prompt to point the camera at a driver's license. The first step always runs, whatever
         * the locale, and leaves secondaryCursor at primaryCursor + 25 (mod 128).
         */
        @JvmStatic
        public fun getExternalId(): String {
            val step = primaryCursor + 25
            secondaryCursor = step % 128
            val current = MyIdOptions.locale
            return when (current) {
                MyIdLocale.Uzbek -> {
                    // Chains on the value written by the first step. With primaryCursor 1,
                    // secondaryCursor becomes 26, then primaryCursor becomes 91.
                    val next = secondaryCursor + 65
                    primaryCursor = next % 128
                    "Telefoningiz kamerasini haydovchilik guvohnomasiga olib keling"
                }
                MyIdLocale.UzbekCyrillic -> "Телефонингиз камерасини ҳайдовчилик гувоҳномасига олиб келинг"
                MyIdLocale.English -> "Point the camera at the driver's license"
                MyIdLocale.Russian -> {
                    // The Russian and Tajik branches both overwrite the secondaryCursor set by the
                    // first step, with primaryCursor + 51 and primaryCursor + 91 respectively.
                    val next = primaryCursor + 51
                    secondaryCursor = next % 128
                    "Наведите камеру телефона на водительское удостоверение"
                }
                MyIdLocale.Karakalpak -> "Kameranı aydawshılıq gúwalıǵına qaratıń"
                MyIdLocale.Tajik -> {
                    val next = primaryCursor + 91
                    secondaryCursor = next % 128
                    "Камераи телефони худро ба шаҳодатномаи ронандагии худ равона кунед"
                }
            }
        }

        /**
         * ID card label. Nothing runs before the switch, and no branch can throw, so the only
         * effects are the counter writes in the Uzbek and Tajik branches.
         */
        @JvmStatic
        public fun getClientHash(): String {
            return when (MyIdOptions.locale) {
                MyIdLocale.Uzbek -> {
                    // From secondaryCursor 0 this leaves primaryCursor at 115.
                    val next = secondaryCursor + 115
                    primaryCursor = next % 128
                    "ID Karta"
                }
                MyIdLocale.UzbekCyrillic -> "ID Карта"
                MyIdLocale.English -> "ID Card"
                MyIdLocale.Russian -> "ID Карта"
                MyIdLocale.Karakalpak -> "ID Karta"
                MyIdLocale.Tajik -> {
                    // Writes secondaryCursor from primaryCursor. With primaryCursor 1 the result
                    // is 56.
                    val next = primaryCursor + 55
                    secondaryCursor = next % 128
                    "ID Card"
                }
            }
        }

        /**
         * Returns the QR-code camera prompt. The locale is read before the parity test. When
         * primaryCursor + 31 is odd, which means primaryCursor was even, the integer division by
         * zero throws ArithmeticException and no prompt is produced.
         */
        private fun callbackFour(args: Array<Any?>): Any {
            val step = primaryCursor + 31
            secondaryCursor = step % 128
            val current = MyIdOptions.locale
            // From the start value 1 the step is 32, which is even, so a first call reaches the
            // switch.
            if (step % 2 != 0) {
                val trap = 2 / 0
            }
            return when (current) {
                MyIdLocale.Uzbek -> "Telefoningiz kamerasini ID kartangizning QR kod tomoniga olib keling"
                MyIdLocale.UzbekCyrillic -> "Телефонингиз камерасини ID картангизнинг QR код томонига олиб келинг"
                MyIdLocale.English -> "Point your camera at the QR code"
                MyIdLocale.Russian -> "Наведите камеру на QR-код"
                MyIdLocale.Karakalpak -> "Kameranı QR kodqa tuwırlań"
                MyIdLocale.Tajik -> {
                    // Tajik is the only branch here that writes the counters again, setting
                    // secondaryCursor to primaryCursor + 63 (mod 128).
                    val next = primaryCursor + 63
                    secondaryCursor = next % 128
                    "Камераи худро ба рамзи QR равона кунед"
                }
            }
        }

        /**
         * Passport photo-page prompt. Only the English branch is guarded, and its outcome depends
         * on primaryCursor, which this method never writes.
         */
        private fun callbackFive(args: Array<Any?>): Any {
            val step = primaryCursor + 21
            secondaryCursor = step % 128
            return when (MyIdOptions.locale) {
                MyIdLocale.Uzbek -> "Telefoningiz kamerasini pasportingizning rasm sahifasiga olib keling"
                MyIdLocale.UzbekCyrillic -> "Телефонингиз камерасини паспортингизнинг расм саҳифасига олиб келинг"
                MyIdLocale.English -> {
                    // The NullPointerException fires when primaryCursor + 87 is odd, that is when
                    // primaryCursor is even. The start value 1 gives 88, so the English prompt is
                    // returned and secondaryCursor ends at 88.
                    val next = primaryCursor + 87
                    secondaryCursor = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    "Point your camera at the passport photo page"
                }
                MyIdLocale.Russian -> "Наведите камеру к странице паспорта с фотографией"
                MyIdLocale.Karakalpak -> "Kameranı pasporttıń súwretli betine qaratıń"
                MyIdLocale.Tajik -> "Камераро ба саҳифаи аксҳои шиноснома равона кунед"
            }
        }

        /**
         * Passport label. It reads secondaryCursor and writes primaryCursor before any label is
         * chosen, so its guard depends on whichever getter last set secondaryCursor.
         */
        @JvmStatic
        public fun getPassportData(): String {
            val step = secondaryCursor + 67
            primaryCursor = step % 128
            val current = MyIdOptions.locale
            // The step is even when secondaryCursor is odd, and then ArithmeticException is
            // thrown. From the start value 0 the step is 67, which is odd, so the call passes and
            // primaryCursor becomes 67.
            if (step % 2 == 0) {
                val trap = 17 / 0
            }
            return when (current) {
                MyIdLocale.Uzbek -> "Pasport"
                MyIdLocale.UzbekCyrillic -> "Паспорт"
                MyIdLocale.English -> "Passport"
                MyIdLocale.Russian -> {
                    val next = primaryCursor + 73
                    secondaryCursor = next % 128
                    "Паспорт"
                }
                MyIdLocale.Karakalpak -> {
                    // Once the first check has passed, the step was odd, so primaryCursor is odd
                    // and primaryCursor + 25 is even. On a single thread this guard therefore
                    // never throws. With primaryCursor 67, next is 92.
                    val next = primaryCursor + 25
                    secondaryCursor = next % 128
                    if (next % 2 != 0) {
                        val trap = 15 / 0
                    }
                    "Pasport"
                }
                MyIdLocale.Tajik -> "Шиноснома"
            }
        }

        /**
         * Continue-button label. The step rewrites secondaryCursor on every call.
         */
        @JvmStatic
        public fun createIntent(): String {
            val step = primaryCursor + 91
            secondaryCursor = step % 128
            return when (MyIdOptions.locale) {
                MyIdLocale.Uzbek -> "Davom etish"
                MyIdLocale.English -> "Continue"
                MyIdLocale.Russian -> {
                    // Throws NullPointerException when primaryCursor is even, because 125 plus an
                    // even number is odd. With primaryCursor 1 the sum is 126, so the Russian
                    // label is returned and secondaryCursor becomes 126.
                    val next = primaryCursor + 125
                    secondaryCursor = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    "Продолжить"
                }
                MyIdLocale.Karakalpak -> "Dawam etiw"
                MyIdLocale.Tajik -> "Идома додан"
                MyIdLocale.UzbekCyrillic -> "Давом этиш"
            }
        }

        // Counters stepped on every call; their parity decides which branch runs.
        private var flowCounter = 0
        /**
         * flowIndex starts at 1 and flowCounter at 0. Each getter in this group reads one of them
         * and writes the other, so which getter ran before decides the parity the next one sees.
         */
        private var flowIndex = 1

        /**
         * Hours word. Index 4 additionally sets flowCounter to flowIndex + 59 (mod 128). An index
         * outside 1 to 6, such as the 0 left for a locale LocaleMapping did not assign, matches no
         * case, drops out of the when and reaches the final throw.
         */
        @JvmStatic
        fun getThreshold(): String {
            // The locale ordinal is turned into an index 1..6 through LocaleMapping.localeIndex.
            // Both branches below map each index to the same strings.
            val zero = 2 % 2
            // With the start value 1 the step is 20, so flowCounter becomes 20 and the else branch
            // runs. Both branches return the same words, so the parity only changes which copy of
            // the when executes.
            val step = flowIndex + 19
            flowCounter = step % 128
            if (step % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = LocaleMapping.localeIndex[locale.ordinal]
                when (index) {
                    1 -> return "soat"
                    2 -> return "\u0441\u043e\u0430\u0442"
                    3 -> return "saat"
                    4 -> {
                        // With flowIndex 1 this overwrites the 20 from the step with 60.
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
                when (LocaleMapping.localeIndex[locale.ordinal]) {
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
            // Reached only for an index outside 1 to 6, since every listed case returns.
            throw NoWhenBranchMatchedException()
        }

        /**
         * Short minute word. Index 5, English, has an empty case, so it leaves the when and gets
         * its word from the tail below after one more parity check.
         */
        @JvmStatic
        fun getDistance(): String {
            val zero = 2 % 2
            // Reads flowCounter and writes flowIndex. From the start value 0 the step is 97, which
            // is odd, so the else branch runs and flowIndex becomes 97.
            val step = flowCounter + 97
            flowIndex = step % 128
            // An even step means flowCounter was odd. The division below then throws
            // ArithmeticException before the when is evaluated.
            if (step % 2 == 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = LocaleMapping.localeIndex[locale.ordinal]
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
                    4 -> return "\u0434\u0430\u049b\u0438\u049b\u0430"
                    5 -> {}
                    6 -> return "\u043c\u0438\u043d"
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                val locale: MyIdLocale = MyIdOptions.locale
                when (LocaleMapping.localeIndex[locale.ordinal]) {
                    1 -> {
                        // Uses the flowIndex just written. From flowCounter 0, flowIndex is 97,
                        // and 97 + 117 = 214 stores 86 in flowCounter.
                        val next = flowIndex + 117
                        flowCounter = next % 128
                        val parity = next % 2
                        return "daqiqa"
                    }
                    2 -> return "\u0434\u0430\u049b\u0438\u049b\u0430"
                    3 -> return "minut"
                    4 -> return "\u0434\u0430\u049b\u0438\u049b\u0430"
                    5 -> {}
                    6 -> return "\u043c\u0438\u043d"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Only index 5 arrives here. Passing the first check means the step was odd, so
            // flowCounter was even, and flowCounter + 5 is odd, so no exception is thrown. With
            // flowCounter 0 the value last is 5, flowIndex becomes 5, and "minute" is returned.
            val last = flowCounter + 5
            flowIndex = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return "minute"
        }

        /**
         * Minute word with the plural English form. It reads flowCounter and writes flowIndex, the
         * same direction as getDistance.
         */
        @JvmStatic
        fun getResidency(): String {
            val zero = 2 % 2
            val step = flowCounter + 63
            flowIndex = step % 128
            // An even step means flowCounter was odd, and the call throws NullPointerException
            // after reading the locale. The start value 0 gives 63, which is odd, so it continues.
            if (step % 2 == 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = LocaleMapping.localeIndex[locale.ordinal]
                throw NullPointerException()
            }
            val locale: MyIdLocale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "daqiqa"
                2 -> {
                    // After the first check flowCounter is known to be even, and neither case
                    // changes it. flowCounter + 65 and flowCounter + 83 are then both odd, so on a
                    // single thread cases 2 and 3 never throw here. With flowCounter 0, flowIndex
                    // ends at 65 or 83.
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
                4 -> "\u0434\u0430\u049b\u0438\u049b\u0430"
                5 -> "minutes"
                6 -> "\u043c\u0438\u043d"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Seconds word, singular English form. It reads flowIndex and writes flowCounter.
         */
        @JvmStatic
        fun getEnvironment(): String {
            val zero = 2 % 2
            val step = flowIndex + 93
            flowCounter = step % 128
            // Throws NullPointerException when flowIndex is even, because 93 plus an even number
            // is odd. The start value 1 gives 94, so flowCounter becomes 94 and the switch runs.
            if (step % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = LocaleMapping.localeIndex[locale.ordinal]
                throw NullPointerException()
            }
            val locale: MyIdLocale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "soniya"
                2 -> "\u0441\u043e\u043d\u0438\u044f"
                3 -> "sekund"
                4 -> "\u0441\u043e\u043d\u0438\u044f"
                5 -> {
                    // The English branch replaces the flowCounter written by the step. With
                    // flowIndex 1 it becomes 92.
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
         * Seconds word, plural English form. No parity check guards this getter, so its only
         * exception is NoWhenBranchMatchedException for an index outside 1 to 6.
         */
        @JvmStatic
        fun getLocale(): String {
            val zero = 2 % 2
            val step = flowCounter + 21
            flowIndex = step % 128
            val parity = step % 2
            val locale: MyIdLocale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> {
                    // Case 1 overwrites the flowIndex set just above. With flowCounter 0 it
                    // becomes 105 instead of 21.
                    val next = flowCounter + 105
                    flowIndex = next % 128
                    val nextParity = next % 2
                    "soniya"
                }
                2 -> "\u0441\u043e\u043d\u0438\u044f"
                3 -> "sekund"
                4 -> "\u0441\u043e\u043d\u0438\u044f"
                5 -> "seconds"
                6 -> "\u0441\u0435\u043a"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Exit-button label. Nothing runs before the switch, so only cases 2 and 6 change the
         * counters.
         */
        @JvmStatic
        fun getEntryType(): String {
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Chiqish"
                2 -> {
                    // Sets flowIndex from flowCounter. With flowCounter 0 it becomes 85.
                    val next = flowCounter + 85
                    flowIndex = next % 128
                    val parity = next % 2
                    "\u0427\u0438\u049b\u0438\u0448"
                }
                3 -> "Sh\u0131\u01f5\u0131w"
                4 -> "\u0411\u0430\u0440\u043e\u043c\u0430\u0434\u0433\u043e\u04b3"
                5 -> "Exit"
                6 -> {
                    // Throws ArithmeticException when flowCounter is odd, because 19 plus an odd
                    // number is even. From flowCounter 0 the sum is 19, so the label is returned
                    // and flowIndex becomes 19.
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

        /**
         * Try-again label, built like getThreshold: both parity branches return the same words,
         * and only an unmapped index reaches the final throw.
         */
        @JvmStatic
        fun getCameraSelector(): String {
            val zero = 2 % 2
            // From flowIndex 1 the step is 80, which is even, so the else copy runs and
            // flowCounter becomes 80.
            val step = flowIndex + 79
            flowCounter = step % 128
            if (step % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = LocaleMapping.localeIndex[locale.ordinal]
                when (index) {
                    1 -> return "Qayta urinib ko'ring"
                    2 -> return "\u049a\u0430\u0439\u0442\u0430 \u0443\u0440\u0438\u043d\u0438\u0431 \u043a\u045e\u0440\u0438\u043d\u0433"
                    3 -> return "Qayta"
                    4 -> {
                        // Index 4 replaces the flowCounter from the step with flowIndex + 85 (mod
                        // 128), which is 86 when flowIndex is 1.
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
                when (LocaleMapping.localeIndex[locale.ordinal]) {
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
            throw NoWhenBranchMatchedException()
        }

        /**
         * Returns the heading that introduces a list of suggestions for passing authentication.
         * Only the Uzbek Cyrillic case can throw.
         */
        @JvmStatic
        private fun MyIdClient(os: Array<Any?>): Any {
            val zero = 2 % 2
            // Writes flowIndex from flowCounter. With flowCounter 0, flowIndex becomes 105.
            val step = flowCounter + 105
            flowIndex = step % 128
            val parity = step % 2
            val locale: MyIdLocale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Quyidagilarni amalga oshirishingizni tavsiya qilamiz:"
                2 -> {
                    // flowIndex is flowCounter + 105 (mod 128), so it is odd exactly when
                    // flowCounter was even, and then flowIndex + 45 is even and passes. From
                    // flowCounter 0: 105 + 45 = 150, flowCounter becomes 22, and the text is
                    // returned. An odd flowCounter on entry leads to ArithmeticException.
                    val next = flowIndex + 45
                    flowCounter = next % 128
                    if (next % 2 != 0) {
                        val crash = 10 / 0
                    }
                    "\u049a\u0443\u0439\u0438\u0434\u0430\u0433\u0438\u043b\u0430\u0440\u043d\u0438 \u0430\u043c\u0430\u043b\u0433\u0430 \u043e\u0448\u0438\u0440\u0438\u0448\u0438\u043d\u0433\u0438\u0437\u043d\u0438 \u0442\u0430\u0432\u0441\u0438\u044f \u049b\u0438\u043b\u0430\u043c\u0438\u0437:"
                }
                3 -> {
                    // Case 3 sets flowCounter to flowIndex + 125 (mod 128), which is 102 when
                    // flowIndex is 105.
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

        /**
         * Returns the plain "try again now" hint. Nothing runs before the switch, so only cases 1
         * and 6 move the counters.
         */
        @JvmStatic
        fun getImageFormat(): String {
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> {
                    // Case 1 sets flowCounter from flowIndex. With flowIndex 1 it becomes 42.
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
                    // Throws NullPointerException when flowIndex is even. From flowIndex 1 the sum
                    // is 26, so flowCounter becomes 26 and the text is returned.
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

        /**
         * Builds the message telling the user when they may retry. The wait time comes from os[0]
         * and is inserted verbatim. It sits at the start of the text for indexes 1 and 2 and after
         * a leading phrase for indexes 3 to 6, and indexes 5 and 6 end with a period straight
         * after it.
         */
        @JvmStatic
        private fun callbackSix(os: Array<Any?>): Any {
            // The cast runs before the parity check. An empty array throws
            // ArrayIndexOutOfBoundsException, and a first element that is null or not a String
            // makes the cast throw.
            val waitTime = os[0] as String
            val zero = 2 % 2
            // Throws NullPointerException when flowIndex is even. From flowIndex 1 the step is 62,
            // so flowCounter becomes 62 and the message is built.
            val step = flowIndex + 61
            flowCounter = step % 128
            if (step % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = LocaleMapping.localeIndex[locale.ordinal]
                throw NullPointerException()
            }
            val locale: MyIdLocale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> StringBuilder().append(waitTime).append(" dan keyin qayta urinib ko'rishingiz mumkin.").toString()
                2 -> StringBuilder().append(waitTime)
                    .append(" \u0434\u0430\u043d \u043a\u0435\u0439\u0438\u043d \u049b\u0430\u0439\u0442\u0430 \u0443\u0440\u0438\u043d\u0438\u0431 \u043a\u045e\u0440\u0438\u0448\u0438\u043d\u0433\u0438\u0437 \u043c\u0443\u043c\u043a\u0438\u043d.")
                    .toString()
                3 -> StringBuilder("Siz ta\u01f5\u0131 ").append(waitTime)
                    .append(" so\u0144 s\u0131nap k\u00f3riwi\u0144iz m\u00famkin.").toString()
                4 -> {
                    val text = StringBuilder("\u0428\u0443\u043c\u043e \u043c\u0435\u0442\u0430\u0432\u043e\u043d\u0435\u0434 \u043f\u0430\u0441 \u0430\u0437 ")
                        .append(waitTime)
                        .append(" \u0434\u0443\u0431\u043e\u0440\u0430 \u043a\u04ef\u0448\u0438\u0448 \u043a\u0443\u043d\u0435\u0434.")
                        .toString()
                    // Index 4 builds its text first and only then moves flowIndex to flowCounter +
                    // 113 (mod 128).
                    val next = flowCounter + 113
                    flowIndex = next % 128
                    val parity = next % 2
                    text
                }
                5 -> StringBuilder("You can try again in ").append(waitTime).append('.').toString()
                6 -> StringBuilder("\u0412\u044b \u0441\u043d\u043e\u0432\u0430 \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0447\u0435\u0440\u0435\u0437 ")
                    .append(waitTime).append('.').toString()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Returns the customer-support line: a localized label, a dash and the contact string from
         * os[0], which must be a String for the cast to succeed.
         */
        @JvmStatic
        private fun callbackThree(os: Array<Any?>): Any {
            val contact = os[0] as String
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> {
                    // The text is built before the guard, so when flowCounter is odd the
                    // ArithmeticException below discards it. From flowCounter 0 the sum is 75, so
                    // flowIndex becomes 75 and the text is returned.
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
                    // Index 2 has no guard and only sets flowIndex to flowCounter + 47 (mod 128).
                    val next = flowCounter + 47
                    flowIndex = next % 128
                    val parity = next % 2
                    text
                }
                3 -> "Texnikal\u0131q qollap-quwatlaw x\u0131zmeti - " + contact
                4 -> "\u0425\u0438\u0437\u043c\u0430\u0442\u0440\u0430\u0441\u043e\u043d\u0438\u0438 \u0434\u0430\u0441\u0442\u0433\u0438\u0440\u0438\u0438 \u0442\u0435\u0445\u043d\u0438\u043a\u04e3-  " + contact
                5 -> "Customer Service - " + contact
                6 -> "\u0421\u043b\u0443\u0436\u0431\u0430 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0435\u0439 - " + contact
                else -> throw NoWhenBranchMatchedException()
            }
        }

    /**
     * All members are static, so both counters are shared by every call on every thread and carry
     * over from one prompt to the next.
     */
        // Flow counters; their parity selects the paths that fail.
        private var callbackThreeIndex = 0

        /**
         * Status text shown while identification runs. The step reads callbackThreeIndex and
         * writes the callbackFour field, not the function of the same name.
         */
        @JvmStatic
        fun getCameraResolution(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 21
            callbackFour = counter % 128
            val parity = counter % 2
            val callback: MyIdLocale = MyIdOptions.locale
            val component5 = when (LocaleMapping.localeIndex[callback.ordinal]) {
                1 -> "Identifikatsiya amalga oshirilmoqda"
                2 -> {
                    // callbackFour is callbackThreeIndex + 21, so it is odd exactly when
                    // callbackThreeIndex was even, and then callbackFour + 79 is even and passes.
                    // From 0: callbackFour is 21, next is 100, and callbackThreeIndex becomes 100.
                    // An odd callbackThreeIndex on entry leads to NullPointerException.
                    val next = callbackFour + 79
                    callbackThreeIndex = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    "Идентификация амалга оширилмоқда"
                }
                3 -> "Identifikaciya ámelge asırılıp atır"
                4 -> "Амали кардани идентификация"
                5 -> "Identification is in progress"
                6 -> "Проводится идентификация"

                else -> throw NoWhenBranchMatchedException()
            }
            return component5
        }

        /**
         * Status text shown while the photo is being sent. It throws before any text when
         * callbackThreeIndex is odd on entry.
         */
        @JvmStatic
        fun getCameraShape(): String {
            val zero = 2 % 2
            // From callbackThreeIndex 0 the counter is 75, which is odd, so callbackFour becomes
            // 75 and the switch runs.
            val counter = callbackThreeIndex + 75
            callbackFour = counter % 128
            if (counter % 2 == 0) {
                val callback: MyIdLocale = MyIdOptions.locale
                val index = LocaleMapping.localeIndex[callback.ordinal]
                throw NullPointerException()
            }
            val callback: MyIdLocale = MyIdOptions.locale
            val component5 = when (LocaleMapping.localeIndex[callback.ordinal]) {
                1 -> "Rasm yuborilmoqda"
                2 -> {
                    // Case 2 writes callbackThreeIndex back from callbackFour. With callbackFour
                    // 75 that gives 196 mod 128 = 68.
                    val next = callbackFour + 121
                    callbackThreeIndex = next % 128
                    val parity = next % 2
                    "Расм юборилмоқда"
                }
                3 -> "Súwret jiberiw"
                4 -> "Фиристодани акс"
                5 -> "Sending photo"

                6 -> "Отправка фото"

                else -> throw NoWhenBranchMatchedException()
            }
            return component5
        }

        /**
         * Hint to keep the face inside the marked area. Only case 6 can throw.
         */
        @JvmStatic
        fun component2(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 79
            callbackFour = counter % 128
            val parity = counter % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Sizning yuzingiz belgilangan maydon ichida bo'lishini ta'minlang"
                2 -> "Сизнинг юзингиз белгиланган майдон ичида бўлишини таъминланг"
                3 -> "Júzińizdiń arnawlı orında ekenligin tekseriń"
                4 -> "Боварӣ ҳосил кунед, ки чеҳраи шумо дар фазои махсус аст"
                5 -> "Make sure your face is in the dedicated space"

                6 -> {
                    // callbackFour is callbackThreeIndex + 79, so this sum is even and passes when
                    // callbackThreeIndex was even on entry. From 0: callbackFour is 79, next is
                    // 158, and callbackThreeIndex becomes 30. An odd entry value leads to
                    // ArithmeticException.
                    val next = callbackFour + 79
                    callbackThreeIndex = next % 128
                    if (next % 2 != 0) {
                        val fault = 34 / 0
                    }
                    "Убедитесь, что Ваше лицо находится в выделенном пространстве"
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return component5
        }

        /**
         * Hint to keep the eyes open. Unlike its neighbours, the step reads callbackFour and
         * writes callbackThreeIndex, and no branch throws apart from an unmapped index.
         */
        @JvmStatic
        fun component1(): String {
            val zero = 2 % 2
            // From callbackFour 1 the counter is 60, so callbackThreeIndex becomes 60.
            val counter = callbackFour + 59
            callbackThreeIndex = counter % 128
            if (counter % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = LocaleMapping.localeIndex[locale.ordinal]
            }
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Ko'zlaringiz ochiq ekanligiga ishonch hosil qiling"
                2 -> "Кўзларингиз очиқ эканлигига ишонч ҳосил қилинг"
                3 -> {
                    // Case 3 then writes callbackFour from the new callbackThreeIndex. With 60
                    // that gives 131 mod 128 = 3.
                    val next = callbackThreeIndex + 71
                    callbackFour = next % 128
                    "Kózleriń ashıq ekenine kewil bóliń"
                }
                4 -> "Боварӣ ҳосил кунед, ки чашмони шумо кушода шудаанд"
                5 -> "Make sure your eyes are opened"

                6 -> {
                    val next = callbackThreeIndex + 39
                    callbackFour = next % 128
                    val parity = next % 2
                    "Убедитесь, что Ваши глаза окрыты"
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return component5
        }

        /**
         * Hint to keep the head straight. Case 2 can throw, and case 3 feeds callbackThreeIndex
         * back from callbackFour.
         */
        @JvmStatic
        fun getWithSoundGuides(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 75
            callbackFour = counter % 128
            val parity = counter % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Boshingizni tekis tuting"

                2 -> {
                    // Overwrites the callbackFour written by the step. It throws
                    // NullPointerException when callbackThreeIndex is odd, because odd + 29 is
                    // even. From 0 the sum is 29, so callbackFour becomes 29 and the text is
                    // returned.
                    val next = callbackThreeIndex + 29
                    callbackFour = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    "Бошингизни текис тутинг"
                }

                3 -> {
                    // Case 3 uses the callbackFour from the step. From callbackThreeIndex 0 that
                    // is 75, so callbackThreeIndex becomes 96.
                    val next = callbackFour + 21
                    callbackThreeIndex = next % 128
                    val nextParity = next % 2
                    "Basıñızdı dúzew ustañ"
                }
                4 -> "Сари худро рост нигоҳ доред"

                5 -> "Keep your head straight"
                6 -> "Держите голову прямо"

                else -> throw NoWhenBranchMatchedException()
            }
            return component5
        }

        /**
         * Returns the look-straight hint. Nothing runs before the switch, and case 4 returns the
         * same Tajik text as getWithSoundGuides.
         */
        private fun getLookStraightHint(os: Array<Any?>): Any {
            val zero = 2 % 2
            val callback: MyIdLocale = MyIdOptions.locale
            val component5 = when (LocaleMapping.localeIndex[callback.ordinal]) {
                1 -> "To'g'riga qarang"

                2 -> {
                    // Case 2 sets callbackFour to callbackThreeIndex + 11 (mod 128).
                    val next = callbackThreeIndex + 11
                    callbackFour = next % 128
                    val parity = next % 2
                    "Тўғрига қаранг"
                }
                3 -> "Tínísh turíñ"

                4 -> "Сари худро рост нигоҳ доред"

                5 -> {
                    // Throws NullPointerException when callbackThreeIndex is odd. From 0 the sum
                    // is 67, so callbackFour becomes 67 and the English text is returned.
                    val next = callbackThreeIndex + 67
                    callbackFour = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    "Keep straight"
                }
                6 -> "Держитесь ровно"

                else -> throw NoWhenBranchMatchedException()
            }
            return component5
        }

        /**
         * Hint to move away from the camera. The step writes callbackFour, and only the Tajik case
         * can throw.
         */
        @JvmStatic
        fun getOrganizationDetails(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 15
            callbackFour = counter % 128
            val parity = counter % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Kameradan uzoqlashing"
                2 -> "Камерадан узоқлашинг"
                3 -> "Kameradan uzaqlasıń"
                4 -> {
                    // callbackFour is callbackThreeIndex + 15, so it is odd when
                    // callbackThreeIndex was even, and odd + 25 is even and passes. From 0:
                    // callbackFour is 15, next is 40, and callbackThreeIndex becomes 40. An odd
                    // entry value leads to ArithmeticException.
                    val next = callbackFour + 25
                    callbackThreeIndex = next % 128
                    if (next % 2 != 0) {
                        val fault = 48 / 0
                    }
                    "Аз камера дур шавед"
                }

                5 -> "Move away from the camera"
                6 -> "Отдалитесь от камеры"
                else -> throw NoWhenBranchMatchedException()
            }
            return component5
        }

        /**
         * Hint to come closer to the camera. Both branches hold the same words, so the parity only
         * decides whether the call throws first.
         */
        @JvmStatic
        fun component6(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 97
            callbackFour = counter % 128
            // An even counter means callbackThreeIndex was odd, and the division below throws
            // ArithmeticException before the when. From 0 the counter is 97, so callbackFour
            // becomes 97 and the else copy runs.
            if (counter % 2 == 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = LocaleMapping.localeIndex[locale.ordinal]
                val fault = 6 / 0
                when (index) {
                    1 -> return "Kameraga yaqinlashing"
                    2 -> return "Камерага яқинлашинг"
                    3 -> {
                        val next = callbackFour + 81
                        callbackThreeIndex = next % 128
                        val parity = next % 2
                        return "Kameraǵa jaqınlań"
                    }
                    4 -> return "Ба камера наздик шавед"
                    5 -> return "Get closer to the camera"
                    6 -> return "Приблизьтесь к камере"
                }
            } else {
                val locale: MyIdLocale = MyIdOptions.locale
                when (LocaleMapping.localeIndex[locale.ordinal]) {
                    1 -> return "Kameraga yaqinlashing"
                    2 -> return "Камерага яқинлашинг"
                    3 -> {
                        // From callbackFour 97 this gives 178 mod 128 = 50 in callbackThreeIndex.
                        val next = callbackFour + 81
                        callbackThreeIndex = next % 128
                        val parity = next % 2
                        return "Kameraǵa jaqınlań"
                    }
                    4 -> return "Ба камера наздик шавед"
                    5 -> return "Get closer to the camera"
                    6 -> return "Приблизьтесь к камере"
                }
            }
            // Reached only for an index outside 1 to 6.
            throw NoWhenBranchMatchedException()
        }

        /**
         * Hint to place the face inside the oval. No guard exists, so only an unmapped index
         * throws.
         */
        @JvmStatic
        fun component3(): String {
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> {
                    // Case 1 sets callbackFour from callbackThreeIndex. From 0 it becomes 27.
                    val next = callbackThreeIndex + 27
                    callbackFour = next % 128
                    val parity = next % 2
                    "Yuzingizni oval ichiga joylashtiring"
                }
                2 -> "Юзингизни овал ичига жойлаштиринг"
                3 -> {
                    // Case 3 goes the other way and sets callbackThreeIndex from callbackFour.
                    // From 1 it becomes 64.
                    val next = callbackFour + 63
                    callbackThreeIndex = next % 128
                    val parity = next % 2
                    "Júzińizdi súyri-sopaq ishine jayǵastırıń"
                }
                4 -> "Рӯи худро дар дохили байза ҷойгир кунед"
                5 -> "Place your face inside the oval"

                6 -> "Поместите лицо внутрь овала"
                else -> throw NoWhenBranchMatchedException()
            }
            return component5
        }

        /**
         * Returns the message for a failed face detection. Only case 3 can throw.
         */
        private fun handleActivityResult(os: Array<Any?>): Any {
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Yuzni aniqlashda xatolik yuz berdi"

                2 -> {
                    // Case 2 sets callbackThreeIndex from callbackFour. From 1 it becomes 74.
                    val next = callbackFour + 73
                    callbackThreeIndex = next % 128
                    val parity = next % 2
                    "Юзни аниқлашда хатолик юз берди"
                }
                3 -> {
                    // Throws ArithmeticException when callbackThreeIndex is odd, because odd + 119
                    // is even. From 0 the sum is 119, so callbackFour becomes 119 and the text is
                    // returned.
                    val next = callbackThreeIndex + 119
                    callbackFour = next % 128
                    if (next % 2 == 0) {
                        val fault = 31 / 0
                    }
                    "Júzdi tanıw sátsiz boldı"
                }
                4 -> "Муваффақият муайян кардани чеҳра"
                5 -> "Failed to identify the face"
                6 -> "Не получилось распознать лицо"

                else -> throw NoWhenBranchMatchedException()
            }
            return component5
        }

        // Two counters that feed each other and decide which branch the getters take.
        private var primaryCounter = 0
        /**
         * primaryCounter starts at 0 and secondaryCounter at 1. The getters from component5 to
         * component16 use this pair.
         */
        private var secondaryCounter = 1

        /**
         * Two-line retry advice. Each string holds a newline between the retry sentence and the
         * framing reminder. The only exception is NoWhenBranchMatchedException for an unmapped
         * index.
         */
        @JvmStatic
        fun component5(): String {
            val seedParity = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> return "Identifikatsiyani yana bir bor amalga oshirishga harakat qiling.\nYuzingiz ramka ichida to\u2018liq joylashganiga ishonch hosil qiling."
                2 -> return "\u0418\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044f\u043d\u0438 \u044f\u043d\u0430 \u0431\u0438\u0440 \u0431\u043e\u0440 \u0430\u043c\u0430\u043b\u0433\u0430 \u043e\u0448\u0438\u0440\u0438\u0448\u0433\u0430 \u04b3\u0430\u0440\u0430\u043a\u0430\u0442 \u049b\u0438\u043b\u0438\u043d\u0433.\n\u042e\u0437\u0438\u043d\u0433\u0438\u0437 \u0440\u0430\u043c\u043a\u0430 \u0438\u0447\u0438\u0434\u0430 \u0442\u045e\u043b\u0438\u049b \u0436\u043e\u0439\u043b\u0430\u0448\u0433\u0430\u043d\u0438\u0433\u0430 \u0438\u0448\u043e\u043d\u0447 \u04b3\u043e\u0441\u0438\u043b \u049b\u0438\u043b\u0438\u043d\u0433."
                3 -> {
                    // Case 3 sets secondaryCounter from primaryCounter. From 0 it becomes 95.
                    val nextCounter = primaryCounter + 95
                    secondaryCounter = nextCounter % 128
                    val counterParity = nextCounter % 2
                    return "Identifikaciyalan\u0131wd\u0131 j\u00e1ne bir ret qab\u0131llaw\u01f5a t\u0131r\u0131s\u0131\u0144.\nJ\u00fazi\u0144izdi\u0144 kadr ishinde ekenligine k\u00f3z jetkizin."
                }
                4 -> return "\u041a\u04ef\u0448\u0438\u0448 \u043a\u0443\u043d\u0435\u0434, \u043a\u0438 \u0431\u043e\u0440\u0438 \u0434\u0438\u0433\u0430\u0440 \u0448\u0438\u043d\u043e\u0441\u043e\u04e3 \u043a\u0443\u043d\u0435\u0434.\n\u0411\u043e\u0432\u0430\u0440\u04e3 \u04b3\u043e\u0441\u0438\u043b \u043a\u0443\u043d\u0435\u0434, \u043a\u0438 \u0447\u0435\u04b3\u0440\u0430\u0438 \u0448\u0443\u043c\u043e \u0434\u0430\u0440 \u0434\u043e\u0445\u0438\u043b\u0438 \u0447\u0430\u04b3\u043e\u0440\u0447\u04ef\u0431\u0430 \u0430\u0441\u0442."
                5 -> {
                    // Case 5 sets primaryCounter from secondaryCounter. From 1 it becomes 70.
                    val nextCounter = secondaryCounter + 69
                    primaryCounter = nextCounter % 128
                    val counterParity = nextCounter % 2
                    return "Try to do identification once again.\nMake sure your face is inside the frame."
                }
                6 -> return "\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c \u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044e.\n\u0423\u0431\u0435\u0434\u0438\u0442\u0435\u0441\u044c, \u0447\u0442\u043e \u043b\u0438\u0446\u043e \u043d\u0430\u0445\u043e\u0434\u0438\u0442\u0441\u044f \u0432 \u0440\u0430\u043c\u043a\u0435."
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Access-restricted title. The parity test leads to no exception, so every mapped locale
         * returns its title.
         */
        @JvmStatic
        fun component7(): String {
            val seedParity = 2 % 2
            // From secondaryCounter 1 the sum is 110, so primaryCounter becomes 110.
            val nextCounter = secondaryCounter + 109
            primaryCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val localeIndex = LocaleMapping.localeIndex[locale.ordinal]
            }
            val locale: MyIdLocale = MyIdOptions.locale
            when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> return "Xizmat vaqtincha cheklandi"
                2 -> {
                    // Case 2 replaces that value with secondaryCounter + 79. From 1 it becomes 80.
                    val innerCounter = secondaryCounter + 79
                    primaryCounter = innerCounter % 128
                    val innerParity = innerCounter % 2
                    return "\u0425\u0438\u0437\u043c\u0430\u0442 \u0432\u0430\u049b\u0442\u0438\u043d\u0447\u0430 \u0447\u0435\u043a\u043b\u0430\u043d\u0434\u0438"
                }
                3 -> return "Kiriw sheklengen"
                4 -> return "\u0414\u0430\u0441\u0442\u0440\u0430\u0441\u04e3 \u043c\u0430\u04b3\u0434\u0443\u0434"
                5 -> return "Access restricted"
                6 -> return "\u0414\u043e\u0441\u0442\u0443\u043f \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Message for a poor or blurry photo. Index 2 has an empty case in both copies, so it gets
         * its text from the tail after a second parity check.
         */
        @JvmStatic
        fun component12(): String {
            val seedParity = 2 % 2
            val nextCounter = primaryCounter + 49
            secondaryCounter = nextCounter % 128
            // An even value means primaryCounter was odd, and the division below throws
            // ArithmeticException. From 0 the value is 49, so secondaryCounter becomes 49 and the
            // else copy runs.
            if (nextCounter % 2 == 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val localeIndex = LocaleMapping.localeIndex[locale.ordinal]
                val trap = 86 / 0
                when (localeIndex) {
                    1 -> return "Sur'atning sifati past yoki sur'at xira"
                    2 -> {}
                    3 -> return "S\u00fawretti\u0144 sapas\u0131 t\u00f3men yamasa s\u00fawret g\u00fa\u0144girt"
                    4 -> return "\u0410\u043a\u0441\u0438 \u0431\u0430\u0434 \u0451\u043a\u0438 \u043d\u043e\u0440\u0430\u0432\u0448\u0430\u043d"
                    5 -> return "Bad or blurry image"
                    6 -> return "\u0420\u0430\u0437\u043c\u044b\u0442\u0430\u044f \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044f"
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                val locale: MyIdLocale = MyIdOptions.locale
                when (LocaleMapping.localeIndex[locale.ordinal]) {
                    1 -> return "Sur'atning sifati past yoki sur'at xira"
                    2 -> {}
                    3 -> return "S\u00fawretti\u0144 sapas\u0131 t\u00f3men yamasa s\u00fawret g\u00fa\u0144girt"
                    4 -> return "\u0410\u043a\u0441\u0438 \u0431\u0430\u0434 \u0451\u043a\u0438 \u043d\u043e\u0440\u0430\u0432\u0448\u0430\u043d"
                    5 -> return "Bad or blurry image"
                    6 -> return "\u0420\u0430\u0437\u043c\u044b\u0442\u0430\u044f \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044f"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Only index 2 arrives here. Passing the first check left secondaryCounter odd, so
            // secondaryCounter + 53 is even and no exception is thrown. From primaryCounter 0: 49
            // + 53 = 102, primaryCounter becomes 102, and the tail text is returned.
            val innerCounter = secondaryCounter + 53
            primaryCounter = innerCounter % 128
            if (innerCounter % 2 != 0) {
                throw NullPointerException()
            }
            return "\u0421\u0443\u0440\u044a\u0430\u0442\u043d\u0438\u043d\u0433 \u0441\u0438\u0444\u0430\u0442\u0438 \u043f\u0430\u0441\u0442 \u0451\u043a\u0438 \u0441\u0443\u0440\u044a\u0430\u0442 \u0445\u0438\u0440\u0430"
        }

        /**
         * Message for failed liveness confirmation. Only the Uzbek case can throw.
         */
        @JvmStatic
        fun component9(): String {
            val seedParity = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> {
                    // Throws ArithmeticException when primaryCounter is odd, because odd + 63 is
                    // even. From 0 the sum is 63, so secondaryCounter becomes 63 and the text is
                    // returned.
                    val nextCounter = primaryCounter + 63
                    secondaryCounter = nextCounter % 128
                    if (nextCounter % 2 == 0) {
                        val trap = 76 / 0
                    }
                    return "Hayotiylik tasdiqlanmadi"
                }
                2 -> return "\u04b2\u0430\u0451\u0442\u0438\u0439\u043b\u0438\u043a \u0442\u0430\u0441\u0434\u0438\u049b\u043b\u0430\u043d\u043c\u0430\u0434\u0438"
                3 -> return "Tirilikti tast\u0131y\u0131qlap bolmad\u0131"
                4 -> return "\u04b2\u0430\u0451\u0442\u0438\u0430\u0448\u0440\u043e \u0442\u0430\u0441\u0434\u0438\u04b7 \u043a\u0430\u0440\u0434\u0430 \u043d\u0430\u0448\u0443\u0434"
                5 -> return "Failed to confirm liveness"
                6 -> {
                    // Case 6 sets secondaryCounter to primaryCounter + 37 (mod 128) and has no
                    // guard.
                    val nextCounter = primaryCounter + 37
                    secondaryCounter = nextCounter % 128
                    val counterParity = nextCounter % 2
                    return "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u0436\u0438\u0437\u043d\u0435\u043d\u043d\u043e\u0441\u0442\u044c"
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Message for closed or undetected eyes. There is no guard, so only an unmapped index
         * throws.
         */
        @JvmStatic
        fun component11(): String {
            val seedParity = 2 % 2
            // From primaryCounter 0 this makes secondaryCounter 35.
            val nextCounter = primaryCounter + 35
            secondaryCounter = nextCounter % 128
            val counterParity = nextCounter % 2
            val locale: MyIdLocale = MyIdOptions.locale
            when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> return "Ko'zlar yopiq yoki aniqlanmadi"
                2 -> return "\u041a\u045e\u0437\u043b\u0430\u0440 \u0451\u043f\u0438\u049b \u0451\u043a\u0438 \u0430\u043d\u0438\u049b\u043b\u0430\u043d\u043c\u0430\u0434\u0438"
                3 -> return "K\u00f3zler jab\u0131q yamasa an\u0131qlanbad\u0131"
                4 -> {
                    // Case 4 then sets primaryCounter from it. From 35 the result is 122.
                    val innerCounter = secondaryCounter + 87
                    primaryCounter = innerCounter % 128
                    val innerParity = innerCounter % 2
                    return "\u0427\u0430\u0448\u043c\u04b3\u043e \u043f\u04ef\u0448\u0438\u0434\u0430 \u0451 \u043e\u0448\u043a\u043e\u0440 \u043d\u0430\u0448\u0443\u0434\u0430\u0430\u043d\u0434"
                }
                5 -> return "Eyes closed or not detected"
                6 -> return "\u0413\u043b\u0430\u0437\u0430 \u0437\u0430\u043a\u0440\u044b\u0442\u044b \u0438\u043b\u0438 \u043d\u0435 \u043e\u0431\u043d\u0430\u0440\u0443\u0436\u0435\u043d\u044b"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Message for a turned head. The parity decides only whether ArithmeticException comes
         * first, since both copies of the when return the same words.
         */
        @JvmStatic
        fun component8(): String {
            val seedParity = 2 % 2
            // An odd value means secondaryCounter was even, and the division below throws. From
            // secondaryCounter 1 the value is 26, so primaryCounter becomes 26 and the else copy
            // runs.
            val nextCounter = secondaryCounter + 25
            primaryCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val localeIndex = LocaleMapping.localeIndex[locale.ordinal]
                val trap = 93 / 0
                when (localeIndex) {
                    1 -> return "Bosh yon tomonga burilgan"
                    2 -> return "\u0411\u043e\u0448 \u0451\u043d \u0442\u043e\u043c\u043e\u043d\u0433\u0430 \u0431\u0443\u0440\u0438\u043b\u0433\u0430\u043d"
                    3 -> return "Bas qaptal t\u00e1repke b\u00far\u0131l\u01f5an"
                    4 -> {
                        val innerCounter = primaryCounter + 117
                        secondaryCounter = innerCounter % 128
                        val innerParity = innerCounter % 2
                        return "\u0421\u0430\u0440 \u0431\u0430 \u0442\u0430\u0440\u0430\u0444\u0438 \u0433\u0430\u0440\u0434\u043e\u043d\u0434 \u0448\u0443\u0434"
                    }
                    5 -> return "Head rotation detected"
                    6 -> return "\u0413\u043e\u043b\u043e\u0432\u0430 \u043f\u043e\u0432\u0435\u0440\u043d\u0443\u0442\u0430 \u0432 \u0441\u0442\u043e\u0440\u043e\u043d\u0443"
                    else -> {}
                }
            } else {
                val locale: MyIdLocale = MyIdOptions.locale
                when (LocaleMapping.localeIndex[locale.ordinal]) {
                    1 -> return "Bosh yon tomonga burilgan"
                    2 -> return "\u0411\u043e\u0448 \u0451\u043d \u0442\u043e\u043c\u043e\u043d\u0433\u0430 \u0431\u0443\u0440\u0438\u043b\u0433\u0430\u043d"
                    3 -> return "Bas qaptal t\u00e1repke b\u00far\u0131l\u01f5an"
                    4 -> {
                        // From primaryCounter 26 this gives 143 mod 128 = 15 in secondaryCounter.
                        val innerCounter = primaryCounter + 117
                        secondaryCounter = innerCounter % 128
                        val innerParity = innerCounter % 2
                        return "\u0421\u0430\u0440 \u0431\u0430 \u0442\u0430\u0440\u0430\u0444\u0438 \u0433\u0430\u0440\u0434\u043e\u043d\u0434 \u0448\u0443\u0434"
                    }
                    5 -> return "Head rotation detected"
                    6 -> return "\u0413\u043e\u043b\u043e\u0432\u0430 \u043f\u043e\u0432\u0435\u0440\u043d\u0443\u0442\u0430 \u0432 \u0441\u0442\u043e\u0440\u043e\u043d\u0443"
                    else -> {}
                }
            }
            // An index outside 1 to 6 hits the empty else in either copy and ends here.
            throw NoWhenBranchMatchedException()
        }

        /**
         * Message for detected glasses. The parity test leads to no exception, so only an unmapped
         * index throws.
         */
        @JvmStatic
        fun component13(): String {
            val seedParity = 2 % 2
            // From secondaryCounter 1 the sum is 104, so primaryCounter becomes 104.
            val nextCounter = secondaryCounter + 103
            primaryCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val localeIndex = LocaleMapping.localeIndex[locale.ordinal]
            }
            val locale: MyIdLocale = MyIdOptions.locale
            when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> return "Ko'zoynaklar aniqlandi"
                2 -> return "\u041a\u045e\u0437\u043e\u0439\u043d\u0430\u043a\u043b\u0430\u0440 \u0430\u043d\u0438\u049b\u043b\u0430\u043d\u0434\u0438"
                3 -> return "K\u00f3z \u00e1ynek tab\u0131ld\u0131"
                4 -> {
                    // Case 4 sets secondaryCounter from that value. From 104 it becomes 5.
                    val innerCounter = primaryCounter + 29
                    secondaryCounter = innerCounter % 128
                    val innerParity = innerCounter % 2
                    return "\u0410\u0439\u043d\u0430\u043a \u043c\u0443\u0430\u0439\u044f\u043d \u043a\u0430\u0440\u0434\u0430 \u0448\u0443\u0434"
                }
                5 -> return "Sunglasses detected"
                6 -> return "\u041e\u0431\u043d\u0430\u0440\u0443\u0436\u0435\u043d\u044b \u043e\u0447\u043a\u0438"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Message for a face that is not fully in frame. Only cases 3 and 5 move the counters, and
         * neither throws.
         */
        @JvmStatic
        fun component16(): String {
            val seedParity = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> return "Yuz aniq ko'rinmadi yoki to'liq tasvirga tushmagan"
                2 -> return "\u042e\u0437 \u0430\u043d\u0438\u049b \u043a\u045e\u0440\u0438\u043d\u043c\u0430\u0434\u0438 \u0451\u043a\u0438 \u0442\u045e\u043b\u0438\u049b \u0442\u0430\u0441\u0432\u0438\u0440\u0433\u0430 \u0442\u0443\u0448\u043c\u0430\u0433\u0430\u043d"
                3 -> {
                    // Case 3 sets primaryCounter from secondaryCounter. From 1 it becomes 62.
                    val nextCounter = secondaryCounter + 61
                    primaryCounter = nextCounter % 128
                    val counterParity = nextCounter % 2
                    return "J\u00faz ramka\u01f5a tol\u0131q tushmadi yamasa an\u0131q ko'rinmadi"
                }
                4 -> return "\u0427\u0435\u04b3\u0440\u0430 \u043f\u0443\u0440\u0440\u0430 \u0431\u0430 \u043a\u0430\u0434\u0440 \u0434\u043e\u0445\u0438\u043b \u043a\u0430\u0440\u0434\u0430 \u043d\u0430\u0448\u0443\u0434\u0430\u0430\u0441\u0442 \u0451 \u0431\u0430 \u0442\u0430\u0432\u0440\u0438 \u0440\u0430\u0432\u0448\u0430\u043d \u043d\u0430\u043c\u043e\u0451\u043d \u043d\u0435\u0441\u0442"
                5 -> {
                    // Case 5 sets secondaryCounter from primaryCounter. From 0 it becomes 73.
                    val nextCounter = primaryCounter + 73
                    secondaryCounter = nextCounter % 128
                    val counterParity = nextCounter % 2
                    return "Face not fully shown"
                }
                6 -> return "\u041b\u0438\u0446\u043e \u043d\u0435 \u043f\u043e\u043b\u043d\u043e\u0441\u0442\u044c\u044e \u043f\u043e\u043f\u0430\u043b\u043e \u0432 \u043a\u0430\u0434\u0440 \u0438\u043b\u0438 \u043d\u0435 \u043e\u0442\u0447\u0435\u0442\u043b\u0438\u0432\u043e \u0432\u0438\u0434\u043d\u043e"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Counters rewritten on every lookup; their parity decides the guarded throws below.
        private var callbackThreeCursor: Int = 0
        /**
         * cursorState starts at 1 and callbackThreeCursor at 0. The getters from component14 to
         * equals read one of them and write the other.
         */
        private var cursorState: Int = 1

        /**
         * Short "open your eyes" hint. Only the Uzbek case is guarded.
         */
        @JvmStatic
        fun component14(): String {
            val i = 2 % 2
            // From cursorState 1 this makes callbackThreeCursor 86.
            val i1 = cursorState + 85
            callbackThreeCursor = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> {
                    // Overwrites the value from the step. It throws NullPointerException when
                    // cursorState is even, because even + 87 is odd. From 1 the sum is 88, so
                    // callbackThreeCursor becomes 88 and the text is returned.
                    val i3 = cursorState + 87
                    callbackThreeCursor = i3 % 128
                    if (i3 % 2 != 0) {
                        throw NullPointerException()
                    }
                    "Ko'zlaringizni oching."
                }
                2 -> "Кўзларингизни очинг."
                3 -> "Kózlerińizdi ashıń."
                4 -> "Чашмони худро кушоед."
                5 -> "Open your eyes."
                6 -> "Откройте глаза."
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Long explanation that access is temporarily limited after many failed attempts. There is
         * no guard, so only an unmapped index throws.
         */
        @JvmStatic
        fun component15(): String {
            val i = 2 % 2
            // From callbackThreeCursor 0 this makes cursorState 89.
            val i1 = callbackThreeCursor + 89
            cursorState = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Ko'p sonli muvaffaqiyatsiz urinishlar tufayli identifikatsiya xizmatidan foydalanishingiz vaqtincha cheklandi."
                2 -> "Кўп сонли муваффақиятсиз уринишлар туфайли идентификация хизматидан фойдаланишингиз вақтинча чекланди."
                3 -> "Kóp áwmetsiz urınıwlar sanı sebepli sizge identifikaciya xızmetine kiriw waqtınsha sheklengen."
                4 -> "Аз сабаби шумораи зиёди кӯшишҳои номуваффақ, дастрасии шумо ба хидмати мушаххаскунӣ муваққатан маҳдуд аст."
                5 -> {
                    // The English case replaces that value with callbackThreeCursor + 29 (mod
                    // 128).
                    val i3 = callbackThreeCursor + 29
                    cursorState = i3 % 128
                    val i4 = i3 % 2
                    "Due to a large number of unsuccessful attempts, your access to the identification service is temporarily restricted."
                }
                6 -> "Из-за большого количества неуспешных попыток Вам временно ограничен доступ к сервису идентификации."
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Hint to look straight into the camera. Only case 3 changes the counters a second time.
         */
        @JvmStatic
        fun component17(): String {
            val i = 2 % 2
            val i1 = cursorState + 85
            callbackThreeCursor = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "To'g'ridan-to'g'ri kameraga qarang."
                2 -> "Тўғридан-тўғри камерага қаранг."
                3 -> {
                    // From cursorState 1 the step gave callbackThreeCursor 86, so cursorState
                    // becomes 137 mod 128 = 9.
                    val i3 = callbackThreeCursor + 51
                    cursorState = i3 % 128
                    val i4 = i3 % 2
                    "Kameraǵa tuwrı qarań."
                }
                4 -> "Рост ба камера нигаред."
                5 -> "Look straight into the camera."
                6 -> "Смотрите прямо в камеру."
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Hint to wipe the front camera. Nothing in it throws apart from an unmapped index.
         */
        @JvmStatic
        fun component19(): String {
            val i = 2 % 2
            val i1 = cursorState + 97
            callbackThreeCursor = i1 % 128
            // Odd i1 means cursorState was even, e.g. 0 + 97 = 97.
            if (i1 % 2 != 0) {
                val locale = MyIdOptions.locale
                val i2 = LocaleMapping.localeIndex[locale.ordinal]
            }
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Qurilmangizning old kamerasi tiniqligiga ishonch hosil qiling (old kamerani artib qo'ying)."
                2 -> "Қурилмангизнинг олд камераси тиниқлигига ишонч ҳосил қилинг (олд камерани артиб қўйинг)."
                3 -> "Aldı kameranı qurǵaq hám taza salfetka menen tazalań."
                4 -> "Камераи пеширо бо матои хушк ва тоза пок кунед."
                5 -> {
                    // With cursorState 1 the step gave callbackThreeCursor 98, so the English case
                    // leaves cursorState at 107. The Russian case below would leave it at 165 mod
                    // 128 = 37.
                    val i2 = callbackThreeCursor + 9
                    cursorState = i2 % 128
                    "Wipe the front camera of your device."
                }
                6 -> {
                    val i2 = callbackThreeCursor + 67
                    cursorState = i2 % 128
                    val i3 = i2 % 2
                    "Протрите фронтальную камеру Вашего девайса."
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Hint to hold the device at face level. Only the Uzbek case writes the counters again.
         */
        @JvmStatic
        fun component20(): String {
            val i = 2 % 2
            val i1 = cursorState + 83
            callbackThreeCursor = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> {
                    // From cursorState 1 the step gave callbackThreeCursor 84, so cursorState
                    // becomes 185 mod 128 = 57.
                    val i3 = callbackThreeCursor + 101
                    cursorState = i3 % 128
                    val i4 = i3 % 2
                    "Smartfoningizni yuzingiz balandligida saqlang."
                }
                2 -> "Смартфонингизни юзингиз баландлигида сақланг."
                3 -> "Qurılmanı júzińiz benen bir tegis uslań."
                4 -> "Дастгоҳро дар сатҳи рӯй нигоҳ доред."
                5 -> "Hold your device at face level."
                6 -> "Держите Ваш девайс на уровне лица."
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Lighting hint. The step writes cursorState, but the Tajik guard reads
         * callbackThreeCursor, so that guard depends on the getter that ran before.
         */
        @JvmStatic
        fun component21(): String {
            val i = 2 % 2
            val i1 = callbackThreeCursor + 99
            cursorState = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting."
                2 -> "Хона етарлича ёритилганлигига ишонч ҳосил қилинг, акс ҳолда ёруғ хонага ўтинг."
                3 -> "údá jaqtı yamasa júdá gúńgirt jaqtılıqtan saqlanıń."
                4 -> {
                    // Throws NullPointerException when callbackThreeCursor is odd. From 0 the sum
                    // is 101, so cursorState becomes 101 and the text is returned.
                    val i3 = callbackThreeCursor + 101
                    cursorState = i3 % 128
                    if (i3 % 2 == 0) {
                        throw NullPointerException()
                    }
                    "Аз рӯшноӣ, ки хеле равшан ё хеле хира аст, худдорӣ кунед."
                }
                5 -> "Make sure the room is well lit, otherwise go to a window or walk into a more lit room."
                6 -> "Убедитесь, что помещение достаточно освещенное, в ином случае подойдите к окну или пройдите в более освещенное помещение."
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Hint that only one face may be in the picture. The call throws before choosing text when
         * callbackThreeCursor is odd, which is the same condition as the Tajik guard in
         * component21.
         */
        @JvmStatic
        fun component22(): String {
            val i = 2 % 2
            // From callbackThreeCursor 0 the sum is 3, which is odd, so cursorState becomes 3 and
            // the switch runs.
            val i1 = callbackThreeCursor + 3
            cursorState = i1 % 128
            if (i1 % 2 == 0) {
                val locale = MyIdOptions.locale
                val i2 = LocaleMapping.localeIndex[locale.ordinal]
                throw NullPointerException()
            }
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Tasvirda faqat bitta yuz bo'lishi kerak"
                2 -> "Тасвирда фақат битта юз бўлиши керак"
                3 -> {
                    // Case 3 replaces cursorState with callbackThreeCursor + 61 (mod 128).
                    val i2 = callbackThreeCursor + 61
                    cursorState = i2 % 128
                    val i3 = i2 % 2
                    "Kadrda bir júz bolıwı kerek"
                }
                4 -> "Дар чаҳорчӯба бояд як нафар чехра бошад"
                5 -> "There must be only one person in the image"
                6 -> "В кадре должно быть одно лицо"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Invalid-request message. This static equals takes no arguments and returns a String, so
         * it is an overload and does not override Any.equals(Any?).
         */
        @JvmStatic
        fun equals(): String {
            val i = 2 % 2
            // From cursorState 1 this makes callbackThreeCursor 86.
            val i1 = cursorState + 85
            callbackThreeCursor = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 71 5550100 raqam orqali bog'laning."
                2 -> "Барча керакли параметрлар сўровда юборилмади. 71 5550100 рақам орқали боғланинг."
                3 -> "Natuwrı soraw. 71 5550100 nomerine telefon etińiz."
                4 -> "Дархости беэътибор. Ба рақами 71 5550100 занг занед."
                5 -> "Invalid request. Call the number 71 5550100."
                6 -> {
                    // The Russian case overwrites callbackThreeCursor with cursorState + 89 (mod
                    // 128), which is 90 from the start value.
                    val i3 = cursorState + 89
                    callbackThreeCursor = i3 % 128
                    val i4 = i3 % 2
                    "В запросе не переданы необходимые параметры. Обратитесь по номер 71 5550100."
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Decoder tables and values set by initKeyBytesA and initKeyBytesB.
        private var CODE: ByteArray? = null
        private var BASE_DATA: Int = 0
        /**
         * Byte table read by decodeStringD. initKeyBytesB installs it.
         */
        private var DATA: ByteArray? = null
        private var SNAP_SHOT: Int = 0

        /**
         * Written only by resetStateSeed in this code.
         */
        private var stateSeed: Long = 0L
        private var auxState: Int = 0

        // Opaque branch counters.
        private var branchState: Int = 0
        /**
         * branchState starts at 0 and branchMirror at 1. The three error-message getters at the
         * end read one of them and write the other.
         */
        private var branchMirror: Int = 1

        /**
         * Stores the same fixed constant in stateSeed on every call, so repeated calls are
         * idempotent.
         */
        @JvmStatic
        internal fun resetStateSeed() {
            stateSeed = -5297249468126691343L
        }

        // The getters below resolve their strings through dispatch.
        @JvmStatic
        fun getTextEighteen(): String {
            // Passes no input: the argument array is empty.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            // Arguments are evaluated left to right, so the inline paddingValue call runs after i
            // and i1 were taken. The as String cast throws if dispatch returns null or a
            // non-String.
            return dispatch(
                os, UploadMedia.paddingValue(), 1204550781, i,
                -1204550769, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getTextTen(): String {
            // Same call shape as getTextEighteen, with its own constant pair and an empty argument
            // array.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), 2062303769, i,
                -2062303763, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getTextFour(): String {
            // Same shape again, and the result must be a String for the cast to succeed.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), 1019950328, i,
                -1019950317, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getShowErrorScreen(): String {
            // Empty argument array, with a distinct constant pair selecting what dispatch returns.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), -1868311003, i,
                1868311008, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getMessageWithDetail(detailValue: String?): String {
            // The nullable detailValue travels as the only element of the array, so dispatch sees
            // it at index 0 even when it is null.
            val os = arrayOf<Any?>(detailValue)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), -1894043605, i,
                1894043608, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getFormattedTextAlt(detail: String?): String {
            // Like getMessageWithDetail, the detail string is wrapped as the single element of the
            // argument array.
            val os = arrayOf<Any?>(detail)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), -1144329694, i,
                1144329702, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getScreenOrientation(): String {
            // Empty argument array, with its own constant pair.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), -722844572, i,
                722844579, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getDateOfBirth(): String {
            // Empty argument array, with its own constant pair.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), -883618705, i,
                883618715, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getClientHashId(): String {
            // Empty argument array, with its own constant pair.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), 149464123, i,
                -149464114, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getTextOne(): String {
            // Empty argument array, with its own constant pair.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), 1295765659, i,
                -1295765658, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getTextA(): String {
            // Empty argument array, with its own constant pair.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), 1153111723, i,
                -1153111721, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getDefaultMessage(): String {
            // Empty argument array, with its own constant pair.
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), 733018240, i,
                -733018240, UploadMedia.paddingValue(), i1,
            ) as String
        }

        // Decodes a string from the CODE table into s[0].
        private fun decodeStringA(MICROFILM_TEXT: Short, ERROR_MESSAGE: Int,
                                  HUAWE_ADDITIONAL_VERIFICATION_RESPONSE_CODE: Int, s: Array<Any?>) {
            // The output length is the first parameter times 10 plus 12. For example, 0 gives 12
            // bytes, and a Short below -1 makes the size negative so ByteArray throws
            // NegativeArraySizeException.
            val ID_PHOTO = MICROFILM_TEXT * 10 + 12
            // Start offset into CODE. The second parameter 0 starts the reads at index 4.
            var idx = ERROR_MESSAGE * 21 + 4
            val answer = CODE
            // First output byte. The third parameter 0 makes it 99, and each later parameter step
            // lowers it by 21.
            var d = 99 - HUAWE_ADDITIONAL_VERIFICATION_RESPONSE_CODE * 21
            val buf = ByteArray(ID_PHOTO)
            var i: Int
            // When CODE is null the first byte is derived from the offset and the length instead
            // of the third parameter, and the offset moves on by one. Both paths start filling at
            // index 0.
            if (answer == null) {
                val start = idx
                i = 0
                idx++
                d = start + ID_PHOTO - 3
            } else {
                i = 0
            }

            while (true) {
                // Each output byte is the low 8 bits of the running value d, so values outside
                // -128 to 127 wrap.
                buf[i] = d.toByte()
                if (++i == ID_PHOTO) {
                    // ISO-8859-1 maps every byte to exactly one character, so the string has as
                    // many characters as the buffer has bytes.
                    s[0] = String(buf, Charset.forName("ISO-8859-1"))
                    return
                }

                // Reads the next table byte, which must lie inside CODE or the access throws
                // ArrayIndexOutOfBoundsException. The next output is the previous value plus this
                // byte minus 3. For example, from 99 and a table byte b the next byte is 96 + b.
                val b = answer!![idx]
                idx++
                d = d + b - 3
            }
        }

        // Decodes a string from the DATA table into s[0].
        private fun decodeStringD(MICROFILM_TEXT: Byte, ERROR_MESSAGE: Byte, HUAWE_ADDITIONAL_VERIFICATION_RESPONSE_CODE: Byte, s: Array<Any?>) {
            // Mirrors decodeStringA with a different layout: length 49 minus twice the third
            // parameter, offset four times the first plus 4, and start value nine times the second
            // plus 36.
            val answer = DATA
            // A third parameter of 24 yields a single byte, and the loop returns before any DATA
            // read. Values above 24 give a negative size.
            val ID_PHOTO = 49 - HUAWE_ADDITIONAL_VERIFICATION_RESPONSE_CODE * 2
            var idx = MICROFILM_TEXT * 4 + 4
            var d = ERROR_MESSAGE * 9 + 36
            val buf = ByteArray(ID_PHOTO)
            var i: Int
            if (answer == null) {
                // When DATA is null the start value becomes the length minus the computed start
                // minus 3, and the offset moves on by one.
                d = ID_PHOTO + -d - 3
                idx++
                i = 0
            } else {
                i = 0
            }

            while (true) {
                val pos = i + 1
                buf[i] = d.toByte()
                if (pos == ID_PHOTO) {
                    s[0] = String(buf, Charset.forName("ISO-8859-1"))
                    return
                }

                // Unlike decodeStringA, this subtracts the table byte. From a start of 36 and
                // table byte b the next output is 33 - b.
                d = d + -answer!![idx] - 3
                idx++
                i = pos
            }
        }

        /**
         * Installs the CODE table used by decodeStringA, replacing any earlier array, and sets
         * BASE_DATA.
         */
        @JvmStatic
        internal fun initKeyBytesA() {
            CODE = ByteArray(0)
            BASE_DATA = 35
        }

        /**
         * Installs the DATA table used by decodeStringD, replacing any earlier array, and sets
         * SNAP_SHOT.
         */
        @JvmStatic
        internal fun initKeyBytesB() {
            DATA = ByteArray(0)
            SNAP_SHOT = 159
        }

        /**
         * The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
         * unchanged. The function never returns normally, and its RuntimeException return type
         * lets a caller write throw rethrow(e).
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }

        /**
         * Connection-error text with errorCode appended in parentheses through a string template,
         * so the number appears in decimal.
         */
        @JvmStatic
        fun getConnectionErrorMessage(errorCode: Int): String {
            val i = 2 % 2
            // Throws NullPointerException when branchState is odd, because odd + 47 is even. From
            // 0 the sum is 47, so branchMirror becomes 47 and the switch runs.
            val i1 = branchState + 47
            branchMirror = i1 % 128
            if (i1 % 2 == 0) {
                val locale = MyIdOptions.locale
                val i2 = LocaleMapping.localeIndex[locale.ordinal]
                throw NullPointerException()
            }
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Internet aloqangizni tekshiring va qaytadan urinib ko'ring. ($errorCode)"
                2 -> "\u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0430\u043b\u043e\u049b\u0430\u043d\u0433\u0438\u0437\u043d\u0438 \u0442\u0435\u043a\u0448\u0438\u0440\u0438\u043d\u0433 \u0432\u0430 \u049b\u0430\u0439\u0442\u0430\u0434\u0430\u043d \u0443\u0440\u0438\u043d\u0438\u0431 \u043a\u045e\u0440\u0438\u043d\u0433. ($errorCode)"
                3 -> {
                    val s = "Baylan\u0131s q\u00e1teligi. Keypirekte qaytadan ur\u0131n\u0131p k\u00f3ri\u0144. ($errorCode)"
                    // Passing the first check means branchState is even, so branchState + 87 is
                    // odd and, on a single thread, this ArithmeticException guard never fires.
                    // From 0 the sum is 87, which becomes branchMirror.
                    val i2 = branchState + 87
                    branchMirror = i2 % 128
                    if (i2 % 2 == 0) {
                        val i3 = 37 / 0
                    }
                    s
                }
                4 -> "\u0425\u0430\u0442\u043e\u0433\u0438\u0438 \u043f\u0430\u0439\u0432\u0430\u0441\u0442\u0448\u0430\u0432\u04e3. \u041b\u0443\u0442\u0444\u0430\u043d, \u0431\u0430\u044a\u0434\u0442\u0430\u0440 \u0431\u043e\u0440\u0438 \u0434\u0438\u0433\u0430\u0440 \u043a\u04ef\u0448\u0438\u0448 \u043a\u0443\u043d\u0435\u0434. ($errorCode)"
                5 -> "Connection error. Please try again later. ($errorCode)"
                6 -> "\u041f\u0440\u043e\u0441\u0438\u043c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c \u0441\u043d\u043e\u0432\u0430. ($errorCode)"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Internal-error text that carries errorMessage in parentheses. A null errorMessage is
         * rendered as the word null by the string template.
         */
        @JvmStatic
        fun getInternalErrorMessage(errorMessage: String?): String {
            val i = 2 % 2
            // Throws NullPointerException, through the !! on null, when branchState is odd. From 0
            // the sum is 1, so branchMirror becomes 1 and the switch runs.
            val i1 = branchState + 1
            branchMirror = i1 % 128
            if (i1 % 2 == 0) {
                val locale = MyIdOptions.locale
                val i2 = LocaleMapping.localeIndex[locale.ordinal]
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "$errorMessage)"
                2 -> "\u0412\u0435\u0440\u0438\u0444\u0438\u043e \u0438\u0447\u043a\u0438 \u0445\u0430\u0442\u043e\u043b\u0438\u043a. 71 5550100 \u0440\u0430\u049b\u0430\u043c \u043e\u0440\u049b\u0430\u043b\u0438 \u0431\u043e\u0493\u043b\u0430\u043d\u0438\u043d\u0433. ($errorMessage)"
                3 -> "Verifio-de ishki q\u00e1telik j\u00faz berdi. 71 5550100 nomer arqal\u0131 baylan\u0131s\u0131\u0144\u0131z. ($errorMessage)"
                4 -> "$errorMessage)"
                5 -> {
                    val s = "Verifio internal error. Call the number 71 5550100. ($errorMessage)"
                    // branchMirror is branchState + 1 with branchState even, so it is odd and this
                    // sum is even. branchState therefore stays even, and the next call of this
                    // getter or getConnectionErrorMessage still passes. From 0: branchMirror is 1
                    // and branchState becomes 86.
                    val i2 = branchMirror + 85
                    branchState = i2 % 128
                    val i3 = i2 % 2
                    s
                }
                6 -> "\u0412\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u044f\u044f \u043e\u0448\u0438\u0431\u043a\u0430. \u041e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u043f\u043e \u043d\u043e\u043c\u0435\u0440\u0443 71 5550100. ($errorMessage)"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Camera-permission-denied text. This getter writes branchState, so it sets the parity
         * that the next getConnectionErrorMessage or getInternalErrorMessage call tests.
         */
        @JvmStatic
        fun getCameraDeniedMessage(): String {
            val i = 2 % 2
            // From branchMirror 1 the sum is 96, so branchState becomes 96, which is even, and the
            // next error getter passes its check. An even branchMirror would leave branchState odd
            // and make those getters throw.
            val i1 = branchMirror + 95
            branchState = i1 % 128
            if (i1 % 2 != 0) {
                val locale = MyIdOptions.locale
                val i2 = LocaleMapping.localeIndex[locale.ordinal]
            }
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Ilova uchun kameradan foydalanishga ruxsat berilmagan."
                2 -> "\u0418\u043b\u043e\u0432\u0430 \u0443\u0447\u0443\u043d \u043a\u0430\u043c\u0435\u0440\u0430\u0434\u0430\u043d \u0444\u043e\u0439\u0434\u0430\u043b\u0430\u043d\u0438\u0448\u0433\u0430 \u0440\u0443\u0445\u0441\u0430\u0442 \u0431\u0435\u0440\u0438\u043b\u043c\u0430\u0433\u0430\u043d."
                3 -> "Qos\u0131msha\u01f5a kameradan paydalan\u0131w\u01f5a ruqsat berilmege."
                4 -> "Ilova uchun kameradan foydalanishga ruxsat berilmagan."
                5 -> "Camera access denied."
                6 -> {
                    // The Russian case sets branchMirror to branchState + 33 (mod 128), which is 1
                    // when branchState is 96.
                    val i2 = branchState + 33
                    branchMirror = i2 % 128
                    "\u0414\u043e\u0441\u0442\u0443\u043f \u043a \u043a\u0430\u043c\u0435\u0440\u0435 \u0437\u0430\u043f\u0440\u0435\u0449\u0435\u043d."
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The only instance member. It passes this as the single element of the argument array and
     * casts dispatch's result to String.
     */
    fun getSdkHash(): String {
        val os = arrayOf<Any?>(this)
        val i = UploadMedia.paddingValue()
        val i1 = UploadMedia.paddingValue()
        return dispatch(
            os, UploadMedia.paddingValue(), 639208429, i,
            -639208425, UploadMedia.paddingValue(), i1,
        ) as String
    }

    // Maps each MyIdLocale ordinal to the case used by the message getters.
    class LocaleMapping {

        /**
         * Built once when LocaleMapping's companion is first used, after which localeIndex does
         * not change in this code.
         */
        companion object {
            /**
             * initState is never written in this code, so it stays 0, and every step that reads it
             * gives the same result.
             */
            private var initState: Int = 0
            private var initMirror: Int = 0

            /**
             * Indexed by MyIdLocale.ordinal. It holds 1 for Uzbek, 2 for UzbekCyrillic, 3 for
             * Karakalpak, 4 for Tajik, 5 for English and 6 for Russian, the case numbers every
             * getter switches on.
             */
            @JvmField
            val localeIndex: IntArray

            init {
                initMirror = 1
                // The array is sized by the enum's constant count and starts filled with 0, so any
                // ordinal not assigned below keeps 0 and makes the getters throw
                // NoWhenBranchMatchedException.
                val map = IntArray(MyIdLocale.values().size)
                // Each assignment has its own try block. If the runtime MyIdLocale lacks a
                // constant, the JVM throws NoSuchFieldError on the access, only that entry stays
                // 0, and the remaining assignments still run.
                try {
                    map[MyIdLocale.Uzbek.ordinal] = 1
                    val i = initState + 97
                    // With initState 0 this sets initMirror to 97. The Karakalpak block later sets
                    // 83, and the final step sets 97 again.
                    initMirror = i % 128
                    val i1 = i % 2
                    val i2 = 2 % 2
                } catch (e: NoSuchFieldError) {
                }
                try {
                    map[MyIdLocale.UzbekCyrillic.ordinal] = 2
                    val i = 2 % 2
                } catch (e: NoSuchFieldError) {
                }
                try {
                    map[MyIdLocale.Karakalpak.ordinal] = 3
                    val i = initState + 83
                    initMirror = i % 128
                    if (i % 2 != 0) {
                        val i1 = 2 % 2
                    }
                } catch (e: NoSuchFieldError) {
                }
                try {
                    map[MyIdLocale.Tajik.ordinal] = 4
                } catch (e: NoSuchFieldError) {
                }
                try {
                    map[MyIdLocale.English.ordinal] = 5
                    val i = 2 % 2
                } catch (e: NoSuchFieldError) {
                }
                try {
                    map[MyIdLocale.Russian.ordinal] = 6
                } catch (e: NoSuchFieldError) {
                }
                // The filled array is published only after all six assignments have been tried.
                localeIndex = map
                val i = initState + 97
                initMirror = i % 128
                val i1 = i % 2
            }
        }
    }
}
