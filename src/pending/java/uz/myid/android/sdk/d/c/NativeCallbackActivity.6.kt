package uz.myid.android.sdk.d.c

import java.nio.charset.Charset
import kotlin.NoWhenBranchMatchedException

import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdLocale
import uz.myid.android.sdk.data.upload.UploadModels.UploadMedia

class NativeCallbackActivity {

    companion object {
        // Decoder tables and values set by initKeyBytesA and initKeyBytesB.
        private var CODE: ByteArray? = null
        private var BASE_DATA: Int = 0
        private var DATA: ByteArray? = null
        private var SNAP_SHOT: Int = 0

        private var stateSeed: Long = 0L
        private var auxState: Int = 0

        // Opaque branch counters.
        private var branchState: Int = 0
        private var branchMirror: Int = 0

        @JvmStatic
        internal fun resetStateSeed() {
            stateSeed = -5297249468126691343L
        }

        // The getters below resolve their strings through dispatch.
        @JvmStatic
        fun getTextEighteen(): String {
            val os = arrayOfNulls<Any>(0)
            val i = UploadMedia.paddingValue()
            val i1 = UploadMedia.paddingValue()
            return dispatch(
                os, UploadMedia.paddingValue(), 1204550781, i,
                -1204550769, UploadMedia.paddingValue(), i1,
            ) as String
        }

        @JvmStatic
        fun getTextTen(): String {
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
            val ID_PHOTO = MICROFILM_TEXT * 10 + 12
            var idx = ERROR_MESSAGE * 21 + 4
            val answer = CODE
            var d = 99 - HUAWE_ADDITIONAL_VERIFICATION_RESPONSE_CODE * 21
            val buf = ByteArray(ID_PHOTO)
            var i: Int
            if (answer == null) {
                val start = idx
                i = 0
                idx++
                d = start + ID_PHOTO - 3
            } else {
                i = 0
            }

            while (true) {
                buf[i] = d.toByte()
                if (++i == ID_PHOTO) {
                    s[0] = String(buf, Charset.forName("ISO-8859-1"))
                    return
                }

                val b = answer!![idx]
                idx++
                d = d + b - 3
            }
        }

        // Decodes a string from the DATA table into s[0].
        private fun decodeStringD(MICROFILM_TEXT: Byte, ERROR_MESSAGE: Byte, HUAWE_ADDITIONAL_VERIFICATION_RESPONSE_CODE: Byte, s: Array<Any?>) {
            val answer = DATA
            val ID_PHOTO = 49 - HUAWE_ADDITIONAL_VERIFICATION_RESPONSE_CODE * 2
            var idx = MICROFILM_TEXT * 4 + 4
            var d = ERROR_MESSAGE * 9 + 36
            val buf = ByteArray(ID_PHOTO)
            var i: Int
            if (answer == null) {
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

                d = d + -answer!![idx] - 3
                idx++
                i = pos
            }
        }

        @JvmStatic
        internal fun initKeyBytesA() {
            CODE = ByteArray(0)
            BASE_DATA = 35
        }

        @JvmStatic
        internal fun initKeyBytesB() {
            DATA = ByteArray(0)
            SNAP_SHOT = 159
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }

        @JvmStatic
        fun getConnectionErrorMessage(errorCode: Int): String {
            val i = 2 % 2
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

        @JvmStatic
        fun getInternalErrorMessage(errorMessage: String?): String {
            val i = 2 % 2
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
                    val i2 = branchMirror + 85
                    branchState = i2 % 128
                    val i3 = i2 % 2
                    s
                }
                6 -> "\u0412\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u044f\u044f \u043e\u0448\u0438\u0431\u043a\u0430. \u041e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u043f\u043e \u043d\u043e\u043c\u0435\u0440\u0443 71 5550100. ($errorMessage)"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun getCameraDeniedMessage(): String {
            val i = 2 % 2
            val i1 = branchMirror + 95
            branchState = i1 % 128
            if (i1 % 2 != 0) {
                val locale = MyIdOptions.locale
                val i2 = LocaleMapping.localeIndex[locale.ordinal]
                throw NullPointerException()
            }
            val locale = MyIdOptions.locale
            return when (LocaleMapping.localeIndex[locale.ordinal]) {
                1 -> "Ilova uchun kameradan foydalanishga ruxsat berilmagan."
                2 -> "\u0418\u043b\u043e\u0432\u0430 \u0443\u0447\u0443\u043d \u043a\u0430\u043c\u0435\u0440\u0430\u0434\u0430\u043d \u0444\u043e\u0439\u0434\u0430\u043b\u0430\u043d\u0438\u0448\u0433\u0430 \u0440\u0443\u0445\u0441\u0430\u0442 \u0431\u0435\u0440\u0438\u043b\u043c\u0430\u0433\u0430\u043d."
                3 -> "Qos\u0131msha\u01f5a kameradan paydalan\u0131w\u01f5a ruqsat berilmege."
                4 -> "Ilova uchun kameradan foydalanishga ruxsat berilmagan."
                5 -> "Camera access denied."
                6 -> {
                    val i2 = branchState + 33
                    branchMirror = i2 % 128
                    if (i2 % 2 == 0) {
                        throw NullPointerException()
                    }
                    "\u0414\u043e\u0441\u0442\u0443\u043f \u043a \u043a\u0430\u043c\u0435\u0440\u0435 \u0437\u0430\u043f\u0440\u0435\u0449\u0435\u043d."
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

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

        companion object {
            private var initState: Int = 0
            private var initMirror: Int = 0

            @JvmField
            val localeIndex: IntArray

            init {
                initMirror = 1
                val map = IntArray(MyIdLocale.values().size)
                try {
                    map[MyIdLocale.Uzbek.ordinal] = 1
                    val i = initState + 97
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
                localeIndex = map
                val i = initState + 97
                initMirror = i % 128
                val i1 = i % 2
            }
        }
    }
}
