package uz.myid.android.sdk.d.c

import kotlin.NoWhenBranchMatchedException

import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdLocale

/**
 * Static getters that each return one user-facing message in six forms, chosen by the value looked
 * up for the current locale's ordinal.
 */
class NativeCallbackActivity {

    companion object {

        // Two counters that feed each other and decide which branch the getters take.
        private var primaryCounter = 0
        private var secondaryCounter = 0

        /**
         * Returns the prompt to retry identification and keep the face inside the frame, in the
         * form chosen for the current locale.
         */
        @JvmStatic
        fun component5(): String {
            val seedParity = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            // The looked-up value picks the text: 5 gives the English text, and any value outside
            // 1..6 throws NoWhenBranchMatchedException.
            when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> return "Identifikatsiyani yana bir bor amalga oshirishga harakat qiling.\nYuzingiz ramka ichida to\u2018liq joylashganiga ishonch hosil qiling."
                2 -> return "\u0418\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044f\u043d\u0438 \u044f\u043d\u0430 \u0431\u0438\u0440 \u0431\u043e\u0440 \u0430\u043c\u0430\u043b\u0433\u0430 \u043e\u0448\u0438\u0440\u0438\u0448\u0433\u0430 \u04b3\u0430\u0440\u0430\u043a\u0430\u0442 \u049b\u0438\u043b\u0438\u043d\u0433.\n\u042e\u0437\u0438\u043d\u0433\u0438\u0437 \u0440\u0430\u043c\u043a\u0430 \u0438\u0447\u0438\u0434\u0430 \u0442\u045e\u043b\u0438\u049b \u0436\u043e\u0439\u043b\u0430\u0448\u0433\u0430\u043d\u0438\u0433\u0430 \u0438\u0448\u043e\u043d\u0447 \u04b3\u043e\u0441\u0438\u043b \u049b\u0438\u043b\u0438\u043d\u0433."
                3 -> {
                    // With primaryCounter at 0 this stores 95 in secondaryCounter. The returned
                    // text does not depend on it.
                    val nextCounter = primaryCounter + 95
                    secondaryCounter = nextCounter % 128
                    val counterParity = nextCounter % 2
                    return "Identifikaciyalan\u0131wd\u0131 j\u00e1ne bir ret qab\u0131llaw\u01f5a t\u0131r\u0131s\u0131\u0144.\nJ\u00fazi\u0144izdi\u0144 kadr ishinde ekenligine k\u00f3z jetkizin."
                }
                4 -> return "\u041a\u04ef\u0448\u0438\u0448 \u043a\u0443\u043d\u0435\u0434, \u043a\u0438 \u0431\u043e\u0440\u0438 \u0434\u0438\u0433\u0430\u0440 \u0448\u0438\u043d\u043e\u0441\u043e\u04e3 \u043a\u0443\u043d\u0435\u0434.\n\u0411\u043e\u0432\u0430\u0440\u04e3 \u04b3\u043e\u0441\u0438\u043b \u043a\u0443\u043d\u0435\u0434, \u043a\u0438 \u0447\u0435\u04b3\u0440\u0430\u0438 \u0448\u0443\u043c\u043e \u0434\u0430\u0440 \u0434\u043e\u0445\u0438\u043b\u0438 \u0447\u0430\u04b3\u043e\u0440\u0447\u04ef\u0431\u0430 \u0430\u0441\u0442."
                5 -> {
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
         * Returns the access-restricted message for the current locale. The counter update runs on
         * every call, before the locale is read.
         */
        @JvmStatic
        fun component7(): String {
            val seedParity = 2 % 2
            // With secondaryCounter at 0 this gives 109, so primaryCounter becomes 109.
            val nextCounter = secondaryCounter + 109
            primaryCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val localeIndex = callbackThree.callbackOne[locale.ordinal]
                throw NullPointerException()
            }
            val locale: MyIdLocale = MyIdOptions.locale
            when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> return "Xizmat vaqtincha cheklandi"
                2 -> {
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
         * Returns the bad or blurry image message for the current locale.
         */
        @JvmStatic
        fun component12(): String {
            val seedParity = 2 % 2
            // With primaryCounter at 0 this gives 49, stored as secondaryCounter 49.
            val nextCounter = primaryCounter + 49
            secondaryCounter = nextCounter % 128
            if (nextCounter % 2 == 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val localeIndex = callbackThree.callbackOne[locale.ordinal]
                val trap = 86 / 0
                when (localeIndex) {
                    1 -> return "Sur'atning sifati past yoki sur'at xira"
                    // A value of 2 returns nothing here and drops out of the if/else to the steps
                    // below.
                    2 -> {}
                    3 -> return "S\u00fawretti\u0144 sapas\u0131 t\u00f3men yamasa s\u00fawret g\u00fa\u0144girt"
                    4 -> return "\u0410\u043a\u0441\u0438 \u0431\u0430\u0434 \u0451\u043a\u0438 \u043d\u043e\u0440\u0430\u0432\u0448\u0430\u043d"
                    5 -> return "Bad or blurry image"
                    6 -> return "\u0420\u0430\u0437\u043c\u044b\u0442\u0430\u044f \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044f"
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                val locale: MyIdLocale = MyIdOptions.locale
                when (callbackThree.callbackOne[locale.ordinal]) {
                    1 -> return "Sur'atning sifati past yoki sur'at xira"
                    2 -> {}
                    3 -> return "S\u00fawretti\u0144 sapas\u0131 t\u00f3men yamasa s\u00fawret g\u00fa\u0144girt"
                    4 -> return "\u0410\u043a\u0441\u0438 \u0431\u0430\u0434 \u0451\u043a\u0438 \u043d\u043e\u0440\u0430\u0432\u0448\u0430\u043d"
                    5 -> return "Bad or blurry image"
                    6 -> return "\u0420\u0430\u0437\u043c\u044b\u0442\u0430\u044f \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044f"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // This is reached only when the looked-up value is 2. Both branches above return for 1
            // and 3 to 6 and throw for anything else.
            val innerCounter = secondaryCounter + 53
            primaryCounter = innerCounter % 128
            if (innerCounter % 2 != 0) {
                throw NullPointerException()
            }
            return "\u0421\u0443\u0440\u044a\u0430\u0442\u043d\u0438\u043d\u0433 \u0441\u0438\u0444\u0430\u0442\u0438 \u043f\u0430\u0441\u0442 \u0451\u043a\u0438 \u0441\u0443\u0440\u044a\u0430\u0442 \u0445\u0438\u0440\u0430"
        }

        /**
         * Returns the failed-liveness message for the current locale. Only values 1 and 6 touch
         * the counters.
         */
        @JvmStatic
        fun component9(): String {
            val seedParity = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> {
                    // With primaryCounter at 0 this gives 63, so secondaryCounter becomes 63.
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
                    val nextCounter = primaryCounter + 37
                    secondaryCounter = nextCounter % 128
                    val counterParity = nextCounter % 2
                    return "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u0436\u0438\u0437\u043d\u0435\u043d\u043d\u043e\u0441\u0442\u044c"
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Returns the eyes closed or not detected message. secondaryCounter is updated on every
         * call, whatever the locale.
         */
        @JvmStatic
        fun component11(): String {
            val seedParity = 2 % 2
            // With primaryCounter at 0 this gives 35, so secondaryCounter becomes 35.
            val nextCounter = primaryCounter + 35
            secondaryCounter = nextCounter % 128
            val counterParity = nextCounter % 2
            val locale: MyIdLocale = MyIdOptions.locale
            when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> return "Ko'zlar yopiq yoki aniqlanmadi"
                2 -> return "\u041a\u045e\u0437\u043b\u0430\u0440 \u0451\u043f\u0438\u049b \u0451\u043a\u0438 \u0430\u043d\u0438\u049b\u043b\u0430\u043d\u043c\u0430\u0434\u0438"
                3 -> return "K\u00f3zler jab\u0131q yamasa an\u0131qlanbad\u0131"
                4 -> {
                    // With secondaryCounter at 35 this gives 122, so primaryCounter becomes 122.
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
         * Returns the head-rotation message. Unlike the other getters, an unmatched value hits an
         * empty else in either branch and falls through to the throw at the end, so it fails the
         * same way.
         */
        @JvmStatic
        fun component8(): String {
            val seedParity = 2 % 2
            // With secondaryCounter at 0 this gives 25, so primaryCounter becomes 25.
            val nextCounter = secondaryCounter + 25
            primaryCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val localeIndex = callbackThree.callbackOne[locale.ordinal]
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
                when (callbackThree.callbackOne[locale.ordinal]) {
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
            }
            // This is reached only when the looked-up value is outside 1..6, because every matched
            // value returns above.
            throw NoWhenBranchMatchedException()
        }

        /**
         * Returns the sunglasses-detected message for the current locale.
         */
        @JvmStatic
        fun component13(): String {
            val seedParity = 2 % 2
            // With secondaryCounter at 0 this gives 103, so primaryCounter becomes 103.
            val nextCounter = secondaryCounter + 103
            primaryCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                val locale: MyIdLocale = MyIdOptions.locale
                val localeIndex = callbackThree.callbackOne[locale.ordinal]
                throw NullPointerException()
            }
            val locale: MyIdLocale = MyIdOptions.locale
            when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> return "Ko'zoynaklar aniqlandi"
                2 -> return "\u041a\u045e\u0437\u043e\u0439\u043d\u0430\u043a\u043b\u0430\u0440 \u0430\u043d\u0438\u049b\u043b\u0430\u043d\u0434\u0438"
                3 -> return "K\u00f3z \u00e1ynek tab\u0131ld\u0131"
                4 -> {
                    // With primaryCounter at 103 this gives 132, which wraps to secondaryCounter
                    // 4.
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
         * Returns the message that the face is not fully shown or not clearly visible. Only values
         * 3 and 5 touch the counters.
         */
        @JvmStatic
        fun component16(): String {
            val seedParity = 2 % 2
            val locale: MyIdLocale = MyIdOptions.locale
            when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> return "Yuz aniq ko'rinmadi yoki to'liq tasvirga tushmagan"
                2 -> return "\u042e\u0437 \u0430\u043d\u0438\u049b \u043a\u045e\u0440\u0438\u043d\u043c\u0430\u0434\u0438 \u0451\u043a\u0438 \u0442\u045e\u043b\u0438\u049b \u0442\u0430\u0441\u0432\u0438\u0440\u0433\u0430 \u0442\u0443\u0448\u043c\u0430\u0433\u0430\u043d"
                3 -> {
                    // With secondaryCounter at 0 this gives 61, so primaryCounter becomes 61.
                    val nextCounter = secondaryCounter + 61
                    primaryCounter = nextCounter % 128
                    val counterParity = nextCounter % 2
                    return "J\u00faz ramka\u01f5a tol\u0131q tushmadi yamasa an\u0131q ko'rinmadi"
                }
                4 -> return "\u0427\u0435\u04b3\u0440\u0430 \u043f\u0443\u0440\u0440\u0430 \u0431\u0430 \u043a\u0430\u0434\u0440 \u0434\u043e\u0445\u0438\u043b \u043a\u0430\u0440\u0434\u0430 \u043d\u0430\u0448\u0443\u0434\u0430\u0430\u0441\u0442 \u0451 \u0431\u0430 \u0442\u0430\u0432\u0440\u0438 \u0440\u0430\u0432\u0448\u0430\u043d \u043d\u0430\u043c\u043e\u0451\u043d \u043d\u0435\u0441\u0442"
                5 -> {
                    // With primaryCounter at 60 this gives 133, which wraps to secondaryCounter 5.
                    val nextCounter = primaryCounter + 73
                    secondaryCounter = nextCounter % 128
                    val counterParity = nextCounter % 2
                    return "Face not fully shown"
                }
                6 -> return "\u041b\u0438\u0446\u043e \u043d\u0435 \u043f\u043e\u043b\u043d\u043e\u0441\u0442\u044c\u044e \u043f\u043e\u043f\u0430\u043b\u043e \u0432 \u043a\u0430\u0434\u0440 \u0438\u043b\u0438 \u043d\u0435 \u043e\u0442\u0447\u0435\u0442\u043b\u0438\u0432\u043e \u0432\u0438\u0434\u043d\u043e"
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
