package uz.myid.android.sdk.d.c

import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdLocale

// Localized labels and camera prompts, picked by the locale set in MyIdOptions.
public class NativeCallbackActivity {

    public companion object {

        private var callbackFour: Int = 0

        // Two rolling counters kept in 0..127; their parity decides the trap branches below.
        private var primaryCursor: Int = 0
        /**
         * Every write takes a sum modulo 128, and 128 is even, so the stored value keeps the sum's
         * parity. Sums stay at most 127 + 125 = 252, well inside Int.
         */
        private var secondaryCursor: Int = 0

        @JvmStatic
        public fun MyIdConfig(): String {
            val step = primaryCursor + 97
            // secondaryCursor is written before the check, so it changes even when the call
            // throws.
            secondaryCursor = step % 128
            val current = MyIdOptions.locale
            // 97 is odd, so this throws whenever primaryCursor is even. At start primaryCursor is
            // 0, giving step 97 and a NullPointerException.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // Covers every MyIdLocale value without else, so a new locale fails to compile here
            // until it is handled.
            return when (current) {
                MyIdLocale.UZ -> "Hujjat turini tanlang"
                MyIdLocale.OZ -> "Ҳужжат турини танланг"
                MyIdLocale.KR -> "Hújjet túrin saylań"
                MyIdLocale.EN -> "Select document type"
                MyIdLocale.RU -> "Выберите тип документа"
                MyIdLocale.TJ -> {
                    val next = primaryCursor + 89
                    secondaryCursor = next % 128
                    "Навъи ҳуҷҷатро интихоб кунед"
                }
            }
        }

        @JvmStatic
        public fun getClientId(): String {
            return when (MyIdOptions.locale) {
                MyIdLocale.UZ -> {
                    val next = primaryCursor + 59
                    secondaryCursor = next % 128
                    "Haydovchilik guvohnomasi"
                }
                MyIdLocale.OZ -> "Ҳайдовчилик гувоҳномаси"
                MyIdLocale.EN -> "Driver's license"
                MyIdLocale.RU -> {
                    val next = secondaryCursor + 35
                    primaryCursor = next % 128
                    // This throws for RU whenever secondaryCursor is odd; primaryCursor is already
                    // updated by then.
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    "Водительское удостоверение"
                }
                MyIdLocale.KR -> {
                    val next = primaryCursor + 97
                    secondaryCursor = next % 128
                    "Aydawshılıq gúwalıǵı"
                }
                MyIdLocale.TJ -> "Шаҳодатномаи ронандагӣ"
            }
        }

        @JvmStatic
        public fun getExternalId(): String {
            val step = primaryCursor + 25
            secondaryCursor = step % 128
            val current = MyIdOptions.locale
            // Integer division by zero raises ArithmeticException, so this throws whenever
            // primaryCursor is even.
            if (step % 2 != 0) {
                val trap = 5 / 0
            }
            return when (current) {
                MyIdLocale.UZ -> {
                    val next = secondaryCursor + 65
                    primaryCursor = next % 128
                    "Telefoningiz kamerasini haydovchilik guvohnomasiga olib keling"
                }
                MyIdLocale.OZ -> "Телефонингиз камерасини ҳайдовчилик гувоҳномасига олиб келинг"
                MyIdLocale.EN -> "Point the camera at the driver's license"
                MyIdLocale.RU -> {
                    val next = primaryCursor + 51
                    secondaryCursor = next % 128
                    // As above, primaryCursor is odd here and 51 is odd, so next is even and this
                    // check never throws.
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    "Наведите камеру телефона на водительское удостоверение"
                }
                MyIdLocale.KR -> "Kameranı pasporttıń súwretli betine qaratıń"
                MyIdLocale.TJ -> {
                    val next = primaryCursor + 91
                    secondaryCursor = next % 128
                    // primaryCursor must be odd to get past the check above, and 91 is odd, so
                    // next is even here and this branch never throws.
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    "Камераро ба саҳифаи аксҳои шиноснома равона кунед"
                }
            }
        }

        @JvmStatic
        public fun getClientHash(): String {
            return when (MyIdOptions.locale) {
                MyIdLocale.UZ -> {
                    val next = secondaryCursor + 115
                    primaryCursor = next % 128
                    "ID Karta"
                }
                MyIdLocale.OZ -> "ID Карта"
                MyIdLocale.EN -> "ID Card"
                MyIdLocale.RU -> "ID Карта"
                MyIdLocale.KR -> "ID Karta"
                MyIdLocale.TJ -> {
                    val next = primaryCursor + 55
                    secondaryCursor = next % 128
                    "ID Card"
                }
            }
        }

        private fun callbackFour(args: Array<Any?>): Any {
            val step = primaryCursor + 31
            secondaryCursor = step % 128
            val current = MyIdOptions.locale
            // 31 is odd, so an even primaryCursor makes this throw ArithmeticException.
            if (step % 2 != 0) {
                val trap = 2 / 0
            }
            return when (current) {
                MyIdLocale.UZ -> "Telefoningiz kamerasini ID kartangizning QR kod tomoniga olib keling"
                MyIdLocale.OZ -> "Телефонингиз камерасини ID картангизнинг QR код томонига олиб келинг"
                MyIdLocale.EN -> "Point your camera at the QR code"
                MyIdLocale.RU -> "Наведите камеру на QR-код"
                MyIdLocale.KR -> "Kameranı QR kodqa tuwırlań"
                MyIdLocale.TJ -> {
                    val next = primaryCursor + 63
                    secondaryCursor = next % 128
                    "Камераи худро ба рамзи QR равона кунед"
                }
            }
        }

        private fun callbackFive(args: Array<Any?>): Any {
            val step = primaryCursor + 21
            secondaryCursor = step % 128
            return when (MyIdOptions.locale) {
                MyIdLocale.UZ -> "Telefoningiz kamerasini pasportingizning rasm sahifasiga olib keling"
                MyIdLocale.OZ -> "Телефонингиз камерасини паспортингизнинг расм саҳифасига олиб келинг"
                MyIdLocale.EN -> {
                    val next = primaryCursor + 87
                    secondaryCursor = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    "Point your camera at the passport photo page"
                }
                MyIdLocale.RU -> "Наведите камеру к странице паспорта с фотографией"
                MyIdLocale.KR -> "Kameranı aydawshılıq gúwalıǵına qaratıń"
                MyIdLocale.TJ -> "Камераи телефони худро ба шаҳодатномаи ронандагии худ равона кунед"
            }
        }

        @JvmStatic
        public fun getPassportData(): String {
            val step = secondaryCursor + 67
            primaryCursor = step % 128
            val current = MyIdOptions.locale
            // This throws ArithmeticException when secondaryCursor is odd, after primaryCursor has
            // been overwritten.
            if (step % 2 == 0) {
                val trap = 17 / 0
            }
            return when (current) {
                MyIdLocale.UZ -> "Pasport"
                MyIdLocale.OZ -> "Паспорт"
                MyIdLocale.EN -> "Passport"
                MyIdLocale.RU -> {
                    val next = primaryCursor + 73
                    secondaryCursor = next % 128
                    "Паспорт"
                }
                MyIdLocale.KR -> {
                    val next = primaryCursor + 25
                    secondaryCursor = next % 128
                    // Reaching this line needs an odd step, and 128 is even, so primaryCursor is
                    // odd and next (odd plus 25) is even; this check never throws.
                    if (next % 2 != 0) {
                        val trap = 15 / 0
                    }
                    "Pasport"
                }
                MyIdLocale.TJ -> "Шиноснома"
            }
        }

        @JvmStatic
        public fun createIntent(): String {
            val step = primaryCursor + 91
            secondaryCursor = step % 128
            return when (MyIdOptions.locale) {
                MyIdLocale.UZ -> "Davom etish"
                MyIdLocale.EN -> "Continue"
                MyIdLocale.RU -> {
                    val next = primaryCursor + 125
                    secondaryCursor = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    "Продолжить"
                }
                MyIdLocale.KR -> "Dawam etiw"
                MyIdLocale.TJ -> "Идома додан"
                MyIdLocale.OZ -> "Давом этиш"
            }
        }
    }
}
