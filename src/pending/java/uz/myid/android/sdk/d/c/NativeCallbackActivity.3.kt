package uz.myid.android.sdk.d.c

import kotlin.NoWhenBranchMatchedException

import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdLocale

// Localized prompts for the capture screen, chosen by the configured locale.
class NativeCallbackActivity {

    /**
     * All members are static, so both counters are shared by every call on every thread and carry
     * over from one prompt to the next.
     */
    companion object {
        // Flow counters; their parity selects the paths that fail.
        private var callbackThreeIndex = 0
        private var callbackFour = 0

        /**
         * Prompt shown while identification runs, in the language of MyIdOptions.locale.
         */
        @JvmStatic
        fun getCameraResolution(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 21
            // Every step adds a positive constant and reduces modulo 128, so both counters stay
            // within 0..127. Starting from zero, 0 + 21 = 21 is stored here.
            callbackFour = counter % 128
            val parity = counter % 2
            val callback: MyIdLocale = MyIdOptions.locale
            // The locale's ordinal indexes callbackOne, and the stored value picks the language
            // case. A value outside 1–6 throws NoWhenBranchMatchedException. An ordinal past the
            // array's end throws ArrayIndexOutOfBoundsException before the when runs.
            val component5 = when (callbackThree.callbackOne[callback.ordinal]) {
                // Case numbers mean the same language in every method: 1 and 2 are Uzbek in Latin
                // and Cyrillic script, 5 is English and 6 is Russian.
                1 -> "Identifikatsiya amalga oshirilmoqda"
                2 -> {
                    val next = callbackFour + 79
                    // This case also moves the other counter, so the chosen locale changes the
                    // state the next call starts from. For example, 21 + 79 = 100 is stored.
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

        @JvmStatic
        fun getCameraShape(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 75
            callbackFour = counter % 128
            if (counter % 2 == 0) {
                val callback: MyIdLocale = MyIdOptions.locale
                val index = callbackThree.callbackOne[callback.ordinal]
                throw NullPointerException()
            }
            val callback: MyIdLocale = MyIdOptions.locale
            val component5 = when (callbackThree.callbackOne[callback.ordinal]) {
                1 -> "Rasm yuborilmoqda"
                2 -> {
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

        @JvmStatic
        fun component2(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 79
            callbackFour = counter % 128
            val parity = counter % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Sizning yuzingiz belgilangan maydon ichida bo'lishini ta'minlang"
                2 -> "Сизнинг юзингиз белгиланган майдон ичида бўлишини таъминланг"
                3 -> "Júzińizdiń arnawlı orında ekenligin tekseriń"
                4 -> "Боварӣ ҳосил кунед, ки чеҳраи шумо дар фазои махсус аст"
                5 -> "Make sure your face is in the dedicated space"

                6 -> {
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

        @JvmStatic
        fun component1(): String {
            val zero = 2 % 2
            // Unlike the other methods, this one reads callbackFour and writes callbackThreeIndex.
            // With callbackFour at 21, 21 + 59 = 80 is stored.
            val counter = callbackFour + 59
            callbackThreeIndex = counter % 128
            if (counter % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = callbackThree.callbackOne[locale.ordinal]
                throw NullPointerException()
            }
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Ko'zlaringiz ochiq ekanligiga ishonch hosil qiling"
                2 -> "Кўзларингиз очиқ эканлигига ишонч ҳосил қилинг"
                3 -> {
                    // This reads the value just written above, not the one held when the call
                    // began.
                    val next = callbackThreeIndex + 71
                    callbackFour = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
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

        @JvmStatic
        fun getWithSoundGuides(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 75
            callbackFour = counter % 128
            val parity = counter % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Boshingizni tekis tuting"

                2 -> {
                    val next = callbackThreeIndex + 29
                    callbackFour = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    "Бошингизни текис тутинг"
                }

                3 -> {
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
         * Returns the "keep straight" prompt for the current locale. The result is always a
         * String, though the declared type is Any.
         */
        private fun getLookStraightHint(os: Array<Any?>): Any {
            val zero = 2 % 2
            val callback: MyIdLocale = MyIdOptions.locale
            val component5 = when (callbackThree.callbackOne[callback.ordinal]) {
                1 -> "To'g'riga qarang"

                2 -> {
                    val next = callbackThreeIndex + 11
                    callbackFour = next % 128
                    val parity = next % 2
                    "Тўғрига қаранг"
                }
                3 -> "Tínísh turíñ"

                4 -> "Сари худро рост нигоҳ доред"

                5 -> {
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

        @JvmStatic
        fun getOrganizationDetails(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 15
            callbackFour = counter % 128
            val parity = counter % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Kameradan uzoqlashing"
                2 -> "Камерадан узоқлашинг"
                3 -> "Kameradan uzaqlasıń"
                4 -> {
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

        @JvmStatic
        fun component6(): String {
            val zero = 2 % 2
            val counter = callbackThreeIndex + 97
            callbackFour = counter % 128
            if (counter % 2 == 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val index = callbackThree.callbackOne[locale.ordinal]
                val fault = 6 / 0
                // This when has no else branch. Each listed case returns directly, and any other
                // value falls through past the if/else.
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
                when (callbackThree.callbackOne[locale.ordinal]) {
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
            }
            // Reached only when the looked-up value is outside 1–6.
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun component3(): String {
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> {
                    val next = callbackThreeIndex + 27
                    callbackFour = next % 128
                    val parity = next % 2
                    "Yuzingizni oval ichiga joylashtiring"
                }
                2 -> "Юзингизни овал ичига жойлаштиринг"
                3 -> {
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
         * Returns the message for a failed face identification in the current locale. The result
         * is always a String, though the declared type is Any.
         */
        private fun handleActivityResult(os: Array<Any?>): Any {
            val zero = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            val component5 = when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Yuzni aniqlashda xatolik yuz berdi"

                2 -> {
                    val next = callbackFour + 73
                    callbackThreeIndex = next % 128
                    val parity = next % 2
                    "Юзни аниқлашда хатолик юз берди"
                }
                3 -> {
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
    }
}
