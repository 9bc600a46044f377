/*
 * Supplies user-facing texts for the identity capture flow, choosing one of six fixed strings per
 * message from the locale currently set in MyIdOptions. Each public method reads
 * MyIdOptions.locale at call time, maps its ordinal through LocaleMappings.caseByOrdinal to a case
 * from 1 to 6, and returns the matching literal. Nothing is cached, so a locale change takes
 * effect on the next call. A case outside 1 to 6 ends in NoWhenBranchMatchedException. Along the
 * way, many branches step the shared counters cursorState and cursorStateMirror, which live as
 * long as this singleton object.
 */
package uz.myid.android.sdk.localization.texts

import kotlin.NoWhenBranchMatchedException

import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdLocale

object LocalizedTexts {
    private var stateSeed: Long = 0
    private var stateIndex: Int = 0
    private var stateLength: Int = 0
    /**
     * Paired with cursorState: a branch reads one counter, adds a constant and stores the sum
     * modulo 128 in the other. Both start non-negative and every constant is positive, so each
     * counter always stays within 0 to 127.
     */
    private var cursorStateMirror: Int = 0
    /**
     * Starts at 1, so the first offset added to it in a fresh process acts on 1 rather than 0.
     */
    private var cursorState: Int = 1

    /**
     * Returns the short statement that the user is not a resident, in the current locale. Only
     * cases 2 and 4 touch the counters, and each works in the opposite direction from the other.
     */
    @JvmStatic
    fun nonResidentLabel(): String {
        val zero = 2 % 2
        val locale: MyIdLocale = MyIdOptions.locale
        // Looked up fresh on every call; the resulting case number, not the locale itself, selects
        // one of the six branches below.
        val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
        if (localeCase == 1) {
            return "Men norezidentman"
        }
        if (localeCase == 2) {
            val step = cursorState + 107
            // Example: with cursorState at 31, step is 138 and cursorStateMirror becomes 10.
            cursorStateMirror = step % 128
            val stepParity = step % 2
            return "Мен норезидентман"
        }
        if (localeCase == 3) {
            return "Men rezident emespen"
        }
        if (localeCase == 4) {
            // Reads cursorStateMirror and writes cursorState, the reverse of case 2. From a mirror
            // of 10, step is 115 and cursorState becomes 115.
            val step = cursorStateMirror + 105
            cursorState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return "Ман ғайрирезидент ҳастам"
        }
        if (localeCase == 5) {
            return "I am a non-resident"
        }
        if (localeCase == 6) {
            return "Я нерезидент"
        }
        // Reached only when caseByOrdinal yields a value other than 1 to 6 for the current locale.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the asterisk-prefixed footnote saying that identification uses non-resident data.
     * Before any branch, every call sets cursorStateMirror to (cursorState + 1) mod 128, so a
     * fresh cursorState of 1 gives 2.
     */
    @JvmStatic
    fun nonResidentNote(): String {
        val zero = 2 % 2
        val next = cursorState + 1
        cursorStateMirror = next % 128
        val parity = next % 2
        val locale: MyIdLocale = MyIdOptions.locale
        val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
        if (localeCase == 1) {
            return "* Identifikatsiya norezident ma'lumotlariga ko'ra amalga oshiriladi"
        }
        if (localeCase == 2) {
            val step = cursorState + 123
            cursorStateMirror = step % 128
            val stepParity = step % 2
            return "* Идентификация норезидент маълумотларига кўра амалга оширилади"
        }
        if (localeCase == 3) {
            val step = cursorStateMirror + 57
            cursorState = step % 128
            val stepParity = step % 2
            return "* Rezident emes bolǵanlardıń maǵlıwmatları anıqlanadı"
        }
        if (localeCase == 4) {
            val step = cursorState + 101
            cursorStateMirror = step % 128
            val stepParity = step % 2
            return "* Муайянкунӣ барои маълумоти ғайрирезидент анҷом дода мешавад"
        }
        if (localeCase == 5) {
            return "* Identification is carried out for non-resident's data"
        }
        if (localeCase == 6) {
            return "* Идентификация будет производиться по данным для нерезидента"
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Private helper whose args parameter is never read. Its declared result is Any?, but every
     * branch that returns yields a String literal chosen by the same six-case lookup.
     */
    @JvmStatic
    private fun passportPrompt(args: Array<Any>): Any? {
        val zero = 2 % 2
        // From fresh state, next is 1 + 117 = 118, which is even, so control skips the block below
        // and goes on to the second lookup.
        val next = cursorState + 117
        cursorStateMirror = next % 128
        if (next % 2 != 0) {
            val locale: MyIdLocale = MyIdOptions.locale
            val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
            throw NullPointerException()
        }
        val locale: MyIdLocale = MyIdOptions.locale
        val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
        if (localeCase == 1) {
            return "Pasport seriyasi va raqami yoki JSHSHIR-ni kiriting"
        }
        if (localeCase == 2) {
            val step = cursorStateMirror + 61
            cursorState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return "Паспорт серияси ва рақами ёки ЖШШИР-ни киритинг"
        }
        if (localeCase == 3) {
            return "Pasport maydanı bos qalmaǵan jón"
        }
        if (localeCase == 4) {
            return "Майдони шиноснома набояд холӣ бошад"
        }
        if (localeCase == 5) {
            return "Passport field should not be empty"
        }
        if (localeCase == 6) {
            return "Укажите серию и номер паспорта или ПИНФЛ"
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the date-of-birth entry text. Every call first sets cursorState to
     * (cursorStateMirror + 59) mod 128, so a fresh mirror of 0 gives 59. Cases 3 and 6 then
     * overwrite cursorState again from the mirror.
     */
    @JvmStatic
    fun birthDatePrompt(): String {
        val zero = 2 % 2
        val next = cursorStateMirror + 59
        cursorState = next % 128
        val parity = next % 2
        val locale: MyIdLocale = MyIdOptions.locale
        val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
        if (localeCase == 1) {
            return "Tug'ilgan sanani kiriting"
        }
        if (localeCase == 2) {
            return "Туғилган санани киритинг"
        }
        if (localeCase == 3) {
            val step = cursorStateMirror + 97
            cursorState = step % 128
            if (step % 2 == 0) {
                val trap = 66 / 0
            }
            return "Tuwılǵan sáne bos qaldırılmawı kerek"
        }
        if (localeCase == 4) {
            return "Санаи таваллуд набояд холӣ бошад"
        }
        if (localeCase == 5) {
            return "Date of birth should not be empty"
        }
        if (localeCase == 6) {
            val step = cursorStateMirror + 117
            cursorState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return "Укажите дату рождения"
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the hint that the input must be a 9-character passport value or a 14-character
     * personal number. Both lengths exist only inside the six literals, so changing them means
     * editing every string.
     */
    @JvmStatic
    fun passportOrPinHint(): String {
        val zero = 2 % 2
        val locale: MyIdLocale = MyIdOptions.locale
        val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
        if (localeCase == 1) {
            val step = cursorStateMirror + 73
            cursorState = step % 128
            val stepParity = step % 2
            return "Iltimos pasport ma'lumotlarini (9 belgi) yoki JSHSHIR-ni (14 belgi) kiriting"
        }
        if (localeCase == 2) {
            return "Илтимос паспорт маълумотларини (9 белги) ёки ЖШШИР-ни (14 белги) киритинг"
        }
        if (localeCase == 3) {
            val step = cursorStateMirror + 53
            cursorState = step % 128
            val stepParity = step % 2
            return "Pasport (9 belgiden turatuǵın) yamasa FShJIN (14 belgiden turatuǵın) kiritiliw kerek"
        }
        if (localeCase == 4) {
            // Case 4 goes the other way from cases 1 and 3: it reads cursorState and writes
            // cursorStateMirror. For example, 125 + 7 = 132 stores 4.
            val step = cursorState + 7
            cursorStateMirror = step % 128
            val stepParity = step % 2
            return "Майдонҳои шиноснома (9 аломат) ё РМШҶ (14 аломат) бояд ворид карда шаванд"
        }
        if (localeCase == 5) {
            return "Either passport (9 characters) or PINI (14 characters) should be entered"
        }
        if (localeCase == 6) {
            return "Пожалуйста введите реквизиты паспорта (9 символов), либо ПИНФЛ (14 символов)"
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the error for a wrong passport series and number. Every call first sets
     * cursorStateMirror to (cursorState + 69) mod 128. For example, a cursorState of 100 gives 169
     * mod 128 = 41.
     */
    @JvmStatic
    fun invalidPassportError(): String {
        val zero = 2 % 2
        val next = cursorState + 69
        cursorStateMirror = next % 128
        val parity = next % 2
        val locale: MyIdLocale = MyIdOptions.locale
        val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
        if (localeCase == 1) {
            return "Pasport seriya va raqami noto'g'ri"
        }
        if (localeCase == 2) {
            val step = cursorStateMirror + 23
            cursorState = step % 128
            val stepParity = step % 2
            return "Паспорт серия ва рақами нотўғри"
        }
        if (localeCase == 3) {
            return "Pasporttıń seriyası hám nomeri nadurıs"
        }
        if (localeCase == 4) {
            return "Серия ва рақами шиноснома нодуруст"
        }
        if (localeCase == 5) {
            return "Incorrect passport series and number"
        }
        if (localeCase == 6) {
            return "Неверная серия и номер паспорта"
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the error for a wrong personal number. Every call first sets cursorState to
     * (cursorStateMirror + 37) mod 128, so a mirror of 0 makes it 37 before the locale is even
     * read.
     */
    @JvmStatic
    fun invalidPinError(): String {
        val zero = 2 % 2
        val next = cursorStateMirror + 37
        cursorState = next % 128
        val parity = next % 2
        val locale: MyIdLocale = MyIdOptions.locale
        val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
        if (localeCase == 1) {
            return "JSHSHIR noto'g'ri"
        }
        if (localeCase == 2) {
            return "ЖШШИР нотўғри"
        }
        if (localeCase == 3) {
            return "FShJIN qáte"
        }
        if (localeCase == 4) {
            return "РМШҶ нодуруст"
        }
        if (localeCase == 5) {
            return "Incorrect PINI"
        }
        if (localeCase == 6) {
            val step = cursorState + 103
            cursorStateMirror = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return "Неверный ПИНФЛ"
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the error for a malformed date of birth, which is separate from the entry or
     * empty-field text of birthDatePrompt. No counter changes before the lookup; only cases 3 and
     * 6 update one counter from the other.
     */
    @JvmStatic
    fun invalidBirthDateFormatError(): String {
        val zero = 2 % 2
        val locale: MyIdLocale = MyIdOptions.locale
        val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
        if (localeCase == 1) {
            return "Tug'ilgan sana formati noto'g'ri"
        }
        if (localeCase == 2) {
            return "Туғилган сана формати нотўғри"
        }
        if (localeCase == 3) {
            val step = cursorState + 115
            cursorStateMirror = step % 128
            val stepParity = step % 2
            return "Tuwılǵan sáne formatı nadurıs"
        }
        if (localeCase == 4) {
            return "Формати нодурусти санаи таваллуд"
        }
        if (localeCase == 5) {
            return "Incorrect format of date of birth"
        }
        if (localeCase == 6) {
            val step = cursorStateMirror + 101
            cursorState = step % 128
            val stepParity = step % 2
            return "Неверный формат даты рождения"
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Builds the minimum-age refusal with minAge written as plain decimal digits. minAge is not
     * checked, so zero or negative values appear exactly as given. Word order differs by case: in
     * cases 1 to 3 the number leads, and in cases 4 to 6 it sits mid-sentence. For example, minAge
     * 18 in case 5 gives "Users under age of 18 cannot use this service".
     */
    @JvmStatic
    fun underAgeMessage(minAge: Int): String {
        val zero = 2 % 2
        val next = cursorStateMirror + 117
        cursorState = next % 128
        val parity = next % 2
        val locale: MyIdLocale = MyIdOptions.locale
        val localeCase = LocaleMappings.caseByOrdinal[locale.ordinal]
        if (localeCase == 1) {
            return "$minAge yoshdan kichik foydalanuvchilar xizmatdan foydalana olmaydi"
        }
        if (localeCase == 2) {
            // The StringBuilder here yields the same kind of text as the templates in cases 1 and
            // 3. The counter update that follows runs after the message is built and does not
            // change it.
            val builder = StringBuilder()
            builder.append(minAge)
            builder.append(" ёшдан кичик фойдаланувчилар хизматдан фойдалана олмайди")
            val message = builder.toString()
            val step = cursorState + 53
            cursorStateMirror = step % 128
            val stepParity = step % 2
            return message
        }
        if (localeCase == 3) {
            return "$minAge jasqa tolmaǵan paydalanıwshılar bul xizmetten paydalana almaydı"
        }
        if (localeCase == 4) {
            val builder = StringBuilder()
            builder.append("Истифодабарандагон аз ")
            builder.append(minAge)
            builder.append(" сола наметавонанд аз ин хидмат истифода баранд")
            return builder.toString()
        }
        if (localeCase == 5) {
            val builder = StringBuilder()
            builder.append("Users under age of ")
            builder.append(minAge)
            builder.append(" cannot use this service")
            val message = builder.toString()
            // From a mirror of 100, step is 143 and cursorState becomes 15; the returned message
            // stays the same.
            val step = cursorStateMirror + 43
            cursorState = step % 128
            val stepParity = step % 2
            return message
        }
        if (localeCase == 6) {
            val builder = StringBuilder()
            builder.append("Пользователи младше ")
            builder.append(minAge)
            builder.append(" лет не могут воспользоваться сервисом")
            return builder.toString()
        }
        throw NoWhenBranchMatchedException()
    }
}
