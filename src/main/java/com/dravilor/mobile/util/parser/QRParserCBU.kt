/*
 * Splits a payment QR string into entries of a two-character id, a count and a value, with the
 * count and value bounds taken from ResultData. parse walks the top level, and for ids 40, 62, 64
 * and 80 it parses the value again through parseResult and appends that nested list to datas.
 * parseList and parseJson turn a parsed list back into text, and parseJson pairs template ids with
 * datas by position. getValue looks up a title in the table from getCodeValues.
 */
package com.dravilor.mobile.util.parser

import org.json.JSONObject

object QRParserCBU {

    /**
     * This list is shared by every call and is only ever appended to here, so nested lists pile up
     * from one parse to the next, inner lists before the list that holds them.
     */
    val datas =  ArrayList<List<ResultData>>()

    fun parse(result: String): ArrayList<ResultData> {
        val list = ArrayList<ResultData>()
        var i = 0
        while (i < result.length) {
            // The loop stops when fewer than three characters remain, while parseResult keeps
            // going with two.
            if (i + 2 >= result.length) break
            val data = ResultData()

            data.id = result.substring(i, i + 2)
            // The id was just cut from position i, so indexOf finds it there and index always
            // equals i.
            data.index = result.indexOf(data.id ?: "-1", i)

            // A truncated or non-numeric count, or a negative one, ends the walk and returns the
            // entries read so far instead of throwing.
            if (!hasRange(result, data.countStartIndex, data.countEndIndex)) break
            val count = result.substring(
                data.countStartIndex,
                data.countEndIndex
            ).toIntOrNull()
            if (count == null || count < 0) break
            data.count = count

            if (!hasRange(result, data.valueStartIndex, data.valueEndIndex)) break
            data.value = result.substring(
                data.valueStartIndex,
                data.valueEndIndex
            )
            list.add(data)
            // For template ids the cursor moves only four characters, so the next passes read the
            // nested entries again as top-level entries.
            if (data.id == "40" || data.id == "62" || data.id == "64" || data.id == "80") {
                i += 4
                datas.add(parseResult(data.value!!))
            } else {
                i += data.fullLength
            }
        }

        return list
    }

    /**
     * Writes one line per entry, with __ in place of the value for template ids, whose value holds
     * nested entries.
     */
    private fun parseList(list: ArrayList<ResultData>): String {
        var result = ""
        for (data in list){
            result += when(data.id){
                "40","62","64","80"->{
                    "code: ${data.id}, value: __" + "\n"
                }
                else->{
                    "code: ${data.id}, value: ${data.value}" + "\n"
                }
            }
        }
        return result
    }

    /**
     * Template ids become nested objects built from datas[j], with j counting template ids from 0.
     * Then i skips datas[j].size entries, because parse lists the nested entries right after their
     * template. A repeated id replaces the earlier key.
     */
    private fun parseJson(resultData: List<ResultData>):String{
        val json = JSONObject()
        var result = ""
        var i = 0
        var j = 0
        while (i < resultData.size){
            when (resultData[i].id) {
                "40","62","64","80" -> {
                    json.put("id${resultData[i].id!!}", getJsonObject(datas[j]))
                    i+=datas[j].size
                    j++
                }
                else -> {
                    json.put("id${resultData[i].id!!}", resultData[i].value)
                }
            }
            i++
        }
        result = json.toString()
        return result
    }

    /**
     * Each entry becomes a key of "id" plus its id; a later duplicate id replaces the earlier
     * value.
     */
    private fun getJsonObject(result: List<ResultData>): JSONObject {
        val json = JSONObject()
        for (i in result.indices){
            json.put("id${result[i].id!!}", result[i].value)
        }
        return json
    }

    /**
     * Parses a nested value the same way as parse, but only after trimming it, and recurses for
     * template ids so that deeper levels also reach datas.
     */
    private fun parseResult(result: String): List<ResultData> {
        // Trim leading and trailing whitespace
        var startIndex: Int = 0
        var endIndex: Int = result.length - 1
        var spaceExited = false
        // Strips characters up to space from the front, then from the back. For " 0102 " the loop
        // ends with startIndex 1 and endIndex 4, giving "0102"; an all-blank value gives an empty
        // string.
        while (startIndex <= endIndex) {
            val finishCheckingSpace =
                if (!spaceExited) result[startIndex] <= ' ' else result[endIndex] <= ' '

            if (!spaceExited) {
                if (!finishCheckingSpace) spaceExited = true else startIndex++
            } else {
                if (finishCheckingSpace) endIndex--
                else break
            }
        }

        val trimmed =  result.substring(startIndex, endIndex + 1)
        val list = ArrayList<ResultData>()
        var j = 0
        while (j < trimmed.length) {
            if (j + 2 > trimmed.length) break
            val data = ResultData()

            data.id = trimmed.substring(j, j + 2)

            data.index = trimmed.indexOf(data.id!!, j)

            if (!hasRange(trimmed, data.countStartIndex, data.countEndIndex)) break
            val count = trimmed.substring(
                data.countStartIndex,
                data.countEndIndex
            ).toIntOrNull()
            if (count == null || count < 0) break
            data.count = count

            if (!hasRange(trimmed, data.valueStartIndex, data.valueEndIndex)) break
            try {
                data.value = trimmed.substring(
                    data.valueStartIndex,
                    data.valueEndIndex
                )
            } catch (e: Exception) {
            }
            list.add(data)

            if (data.id == "40" || data.id == "62" || data.id == "64" || data.id == "80") {
                j += 4
                datas.add(parseResult(data.value!!))
            } else {
                j += data.fullLength
            }
        }

        return list
    }

    /**
     * The check passes only when 0 ≤ start ≤ end ≤ text.length, so the substring calls cannot
     * throw; start 4, end 6 on a five-character string fails.
     */
    private fun hasRange(text: String, start: Int, end: Int): Boolean =
        start in 0..end && end <= text.length

    /**
     * The table is rebuilt on every call. Two-digit codes are top-level ids, four-digit codes join
     * a parent and a child id, and some entries carry a key name.
     */
    private fun getCodeValues(): ArrayList<QRTitle> {
        val list = ArrayList<QRTitle>()
        list.add(QRTitle("Версия стандарта", "00"))
        list.add(QRTitle("Тип QR\u2011кода", "01"))
        list.add(QRTitle("Информация о поставщике услуг", "40"))
        list.add(QRTitle("Уникальный идентификатор платежной системы", "4000"))
        list.add(QRTitle("Уникальный идентификатор QR\u2011кода в платежной системе", "4001"))
        list.add(QRTitle("Предмет оплаты", "4002"))
        list.add(QRTitle("Уникальный идентификатор товара/услуги", "4003", key = "product_code"))
        list.add(QRTitle("Наименование товара/услуги", "4004", key = "product_name"))
        list.add(QRTitle("Код категории поставщика услуг", "52"))
        list.add(QRTitle("Валюта оплаты", "53"))
        list.add(QRTitle("Сумма оплаты", "54"))
        list.add(QRTitle("Тип комиссионного сбора", "55"))
        list.add(QRTitle("Сумма комиссионного сбора", "56", key = "fee_amount"))
        list.add(QRTitle("Процент комиссионного сбора", "57", key = "fee_percent"))
        list.add(QRTitle("Код страны", "58"))
        list.add(QRTitle("Наименование поставщика услуг", "59"))
        list.add(QRTitle("Месторасположение (город) поставщика услуг", "60"))
        list.add(QRTitle("Почтовый индекс", "61"))
        list.add(QRTitle("Почтовый индекс", "6061"))
        list.add(QRTitle("Дополнительная информация о платеже", "62"))
        list.add(QRTitle("Номер чека", "6201", key = "bill_number"))
        list.add(QRTitle("Номер мобильного телефона", "6202", key = "mobile_number"))
        list.add(QRTitle("Метка товара", "6203", key = "store_label"))
        list.add(QRTitle("Код программы лояльности", "6204", key = "loyalty_number"))
        list.add(QRTitle("Справочная метка", "6205", key = "reference_label"))
        list.add(QRTitle("Метка потребителя", "6206", key = "customer_label"))
        list.add(QRTitle("Метка терминала", "6207", key = "terminal_label"))
        list.add(QRTitle("Назначение платежа", "6208", key = "purpose"))
        list.add(QRTitle("Запрос дополнительной информации от потребителя",
            "6209", key = "additional_request"))
        list.add(QRTitle("Локализованная информация о поставщике услуг", "64"))
        list.add(QRTitle("Код языка", "6400", key = "local_lang"))
        list.add(QRTitle("Локализованное наименование поставщика услуг", "6401", key = "local_name"))
        list.add(QRTitle("Локализованное месторасположение (город) поставщика услуг",
            "6402", key = "local_city"))
        list.add(QRTitle("Дополнительная информация о поставщике услуг", "80"))
        list.add(QRTitle("Уникальный идентификатор платежной системы", "8000"))
        list.add(QRTitle("Идентификатор процессингового центра / Код отделения банка", "8001",
            key = "processing"))
        list.add(QRTitle("Уникальный идентификатор терминала / электронного кошелька",
            "8002", key = "emoney"))
        list.add(QRTitle("Номер мобильного телефона", "8003"))
        list.add(QRTitle("Адрес электронной почты", "8004"))
        list.add(QRTitle("Контрольная сумма", "8063"))
        return list
    }

    /**
     * Parent and child are joined, so ("62", "01") matches 6201 and ("54", "") matches 54. If
     * nothing matches, the result is empty; if several match, the last one wins.
     */
    fun getValue(parentCode: String, childCode: String): String {
        var result = ""
        getCodeValues().forEach {
            if (it.code == "$parentCode$childCode") result = it.title
        }
        return result
    }

}
