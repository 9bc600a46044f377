package uz.myid.android.sdk.d.c

import uz.myid.android.sdk.capture.core.MyIdOptions

class NativeCallbackActivity {
    companion object {
        // Counters rewritten on every lookup; their parity decides the guarded throws below.
        private var callbackThreeCursor: Int = 0
        private var cursorState: Int = 0

        @JvmStatic
        fun component14(): String {
            val i = 2 % 2
            val i1 = cursorState + 85
            // Each write is taken mod 128, so both counters stay within 0..127, e.g. cursorState 0
            // gives 85 here.
            callbackThreeCursor = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            // The entry at locale.ordinal picks the text; 1 to 6 map to Uzbek Latin, Uzbek
            // Cyrillic, Karakalpak, Tajik, English and Russian, and any other value throws
            // NoWhenBranchMatchedException.
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> {
                    val i3 = cursorState + 87
                    callbackThreeCursor = i3 % 128
                    // cursorState is not changed in this call, so this throws exactly when
                    // cursorState is even, e.g. 0 + 87 = 87 throws, 1 + 87 = 88 returns the text.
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

        @JvmStatic
        fun component15(): String {
            val i = 2 % 2
            val i1 = callbackThreeCursor + 89
            // This method reads callbackThreeCursor and writes cursorState, the reverse of
            // component14, so the order of calls decides which counter the later guarded throws
            // see.
            cursorState = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Ko'p sonli muvaffaqiyatsiz urinishlar tufayli identifikatsiya xizmatidan foydalanishingiz vaqtincha cheklandi."
                2 -> "Кўп сонли муваффақиятсиз уринишлар туфайли идентификация хизматидан фойдаланишингиз вақтинча чекланди."
                3 -> "Kóp áwmetsiz urınıwlar sanı sebepli sizge identifikaciya xızmetine kiriw waqtınsha sheklengen."
                4 -> "Аз сабаби шумораи зиёди кӯшишҳои номуваффақ, дастрасии шумо ба хидмати мушаххаскунӣ муваққатан маҳдуд аст."
                5 -> {
                    val i3 = callbackThreeCursor + 29
                    cursorState = i3 % 128
                    val i4 = i3 % 2
                    "Due to a large number of unsuccessful attempts, your access to the identification service is temporarily restricted."
                }
                6 -> "Из-за большого количества неуспешных попыток Вам временно ограничен доступ к сервису идентификации."
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun component17(): String {
            val i = 2 % 2
            val i1 = cursorState + 85
            callbackThreeCursor = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "To'g'ridan-to'g'ri kameraga qarang."
                2 -> "Тўғридан-тўғри камерага қаранг."
                3 -> {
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

        @JvmStatic
        fun component19(): String {
            val i = 2 % 2
            val i1 = cursorState + 97
            callbackThreeCursor = i1 % 128
            // Odd i1 means cursorState was even, e.g. 0 + 97 = 97, and the call throws before any
            // text is chosen.
            if (i1 % 2 != 0) {
                val locale = MyIdOptions.locale
                val i2 = callbackThree.callbackOne[locale.ordinal]
                throw NullPointerException()
            }
            val locale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Qurilmangizning old kamerasi tiniqligiga ishonch hosil qiling (old kamerani artib qo'ying)."
                2 -> "Қурилмангизнинг олд камераси тиниқлигига ишонч ҳосил қилинг (олд камерани артиб қўйинг)."
                3 -> "Aldı kameranı qurǵaq hám taza salfetka menen tazalań."
                4 -> "Камераи пеширо бо матои хушк ва тоза пок кунед."
                5 -> {
                    val i2 = callbackThreeCursor + 9
                    cursorState = i2 % 128
                    // Reaching here means i1 was even, and mod 128 keeps that parity, so
                    // callbackThreeCursor is even and i2 is odd. For example, 98 + 9 = 107.
                    if (i2 % 2 == 0) {
                        throw NullPointerException()
                    }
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

        @JvmStatic
        fun component20(): String {
            val i = 2 % 2
            val i1 = cursorState + 83
            callbackThreeCursor = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> {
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

        @JvmStatic
        fun component21(): String {
            val i = 2 % 2
            val i1 = callbackThreeCursor + 99
            cursorState = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting."
                2 -> "Хона етарлича ёритилганлигига ишонч ҳосил қилинг, акс ҳолда ёруғ хонага ўтинг."
                3 -> "údá jaqtı yamasa júdá gúńgirt jaqtılıqtan saqlanıń."
                4 -> {
                    val i3 = callbackThreeCursor + 101
                    cursorState = i3 % 128
                    // callbackThreeCursor is only read in this call, so Tajik throws when it is
                    // odd, e.g. 1 + 101 = 102 throws, 0 + 101 = 101 returns.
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

        @JvmStatic
        fun component22(): String {
            val i = 2 % 2
            val i1 = callbackThreeCursor + 3
            cursorState = i1 % 128
            // This throws when callbackThreeCursor is odd, e.g. 1 + 3 = 4, and the lookup above it
            // still reads the table first.
            if (i1 % 2 == 0) {
                val locale = MyIdOptions.locale
                val i2 = callbackThree.callbackOne[locale.ordinal]
                throw NullPointerException()
            }
            val locale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Tasvirda faqat bitta yuz bo'lishi kerak"
                2 -> "Тасвирда фақат битта юз бўлиши керак"
                3 -> {
                    // At this point callbackThreeCursor is unchanged since the check above, while
                    // cursorState is overwritten again with (callbackThreeCursor + 61) mod 128.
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
         * This takes no parameters, so it is a separate static function and does not override
         * Any.equals.
         */
        @JvmStatic
        fun equals(): String {
            val i = 2 % 2
            val i1 = cursorState + 85
            callbackThreeCursor = i1 % 128
            val i2 = i1 % 2
            val locale = MyIdOptions.locale
            return when (callbackThree.callbackOne[locale.ordinal]) {
                1 -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 71 5550100 raqam orqali bog'laning."
                2 -> "Барча керакли параметрлар сўровда юборилмади. 71 5550100 рақам орқали боғланинг."
                3 -> "Natuwrı soraw. 71 5550100 nomerine telefon etińiz."
                4 -> "Дархости беэътибор. Ба рақами 71 5550100 занг занед."
                5 -> "Invalid request. Call the number 71 5550100."
                6 -> {
                    // Only the Russian branch writes callbackThreeCursor a second time. For
                    // example, cursorState 0 yields 85 and then 89.
                    val i3 = cursorState + 89
                    callbackThreeCursor = i3 % 128
                    val i4 = i3 % 2
                    "В запросе не переданы необходимые параметры. Обратитесь по номер 71 5550100."
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
