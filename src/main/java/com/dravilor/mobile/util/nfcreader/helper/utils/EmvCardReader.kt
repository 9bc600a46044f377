package com.dravilor.mobile.util.nfcreader.helper.utils

import android.nfc.tech.IsoDep

/**
 * What is read off a contactless bank card: the number and the expiry as "MM" and "YY". A card that
 * gave none of them has empty strings.
 */
data class EmvCard(
    val cardNumber: String = "",
    val expireDateMonth: String = "",
    val expireDateYear: String = "",
)

/**
 * Reads a bank card over an IsoDep connection that is already open, the EMV way: the payment
 * applications are listed by PPSE (or the common ones tried), one is selected, processing options
 * are asked for with zero-filled PDOL data, and the records named by the AFL are read until the
 * track 2 equivalent data (tag 57) or the PAN (5A) with its expiry (5F24) turns up.
 */
class EmvCardReader(private val isoDep: IsoDep) {

    fun readEmvCard(): EmvCard {
        for (aid in listAids()) {
            val fci = command(byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00) + aid.size.toByte() + aid + 0x00) ?: continue
            val pdol = findTag(fci, 0x9F38)
            val pdolData = if (pdol == null) ByteArray(0) else ByteArray(dolLength(pdol))
            val gpoData = byteArrayOf(0x83.toByte(), pdolData.size.toByte()) + pdolData
            val gpo = command(byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0x00, 0x00, gpoData.size.toByte()) + gpoData + 0x00)
                ?: continue
            cardFrom(gpo)?.let { return it }
            val afl = findTag(gpo, 0x94) ?: findTag(gpo, 0x80)?.let { if (it.size > 2) it.copyOfRange(2, it.size) else null }
                ?: continue
            for (i in 0 until afl.size / 4) {
                val sfi = (afl[i * 4].toInt() and 0xFF) shr 3
                for (record in (afl[i * 4 + 1].toInt() and 0xFF)..(afl[i * 4 + 2].toInt() and 0xFF)) {
                    val data = command(byteArrayOf(0x00, 0xB2.toByte(), record.toByte(), ((sfi shl 3) or 4).toByte(), 0x00)) ?: continue
                    cardFrom(data)?.let { return it }
                }
            }
        }
        return EmvCard()
    }

    private fun listAids(): List<ByteArray> {
        val ppse = "2PAY.SYS.DDF01".toByteArray()
        val response = command(byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, ppse.size.toByte()) + ppse + 0x00)
        val aids = if (response == null) emptyList() else findAllTags(response, 0x4F)
        return aids.ifEmpty { KNOWN_AIDS.map { hexToBytes(it) } }
    }

    private fun cardFrom(data: ByteArray): EmvCard? {
        findTag(data, 0x57)?.let { track2 ->
            val hex = bytesToHex(track2)
            val separator = hex.indexOf('D')
            if (separator > 0 && hex.length >= separator + 5) {
                val expiry = hex.substring(separator + 1, separator + 5)
                return EmvCard(hex.substring(0, separator), expiry.substring(2, 4), expiry.substring(0, 2))
            }
        }
        val pan = findTag(data, 0x5A) ?: return null
        val expiry = findTag(data, 0x5F24)?.let { bytesToHex(it) } ?: return null
        return EmvCard(bytesToHex(pan).trimEnd('F'), expiry.substring(2, 4), expiry.substring(0, 2))
    }

    /** The reply without its status word, or null unless it ends in 90 00. */
    private fun command(apdu: ByteArray): ByteArray? {
        val response = isoDep.transceive(apdu)
        if (response.size < 2 || response[response.size - 2] != 0x90.toByte() || response[response.size - 1] != 0x00.toByte()) return null
        return response.copyOf(response.size - 2)
    }

    private fun findTag(data: ByteArray, tag: Int): ByteArray? = findAllTags(data, tag).firstOrNull()

    /** Walks BER-TLV data, going into constructed tags, and gathers the values of [tag]. */
    private fun findAllTags(data: ByteArray, tag: Int, found: MutableList<ByteArray> = mutableListOf()): List<ByteArray> {
        var i = 0
        while (i < data.size) {
            if (data[i] == 0x00.toByte() || data[i] == 0xFF.toByte()) { i++; continue }
            val constructed = data[i].toInt() and 0x20 != 0
            var current = data[i].toInt() and 0xFF
            if (current and 0x1F == 0x1F) {
                do { i++; if (i >= data.size) return found; current = (current shl 8) or (data[i].toInt() and 0xFF) } while (data[i].toInt() and 0x80 != 0)
            }
            i++
            if (i >= data.size) return found
            var length = data[i].toInt() and 0xFF
            i++
            if (length and 0x80 != 0) {
                val count = length and 0x7F
                length = 0
                repeat(count) { if (i < data.size) length = (length shl 8) or (data[i++].toInt() and 0xFF) }
            }
            if (length < 0 || i + length > data.size) return found
            val value = data.copyOfRange(i, i + length)
            if (current == tag) found.add(value)
            if (constructed) findAllTags(value, tag, found)
            i += length
        }
        return found
    }

    /** The total length of the values a data object list asks for. */
    private fun dolLength(dol: ByteArray): Int {
        var i = 0
        var total = 0
        while (i < dol.size) {
            if (dol[i].toInt() and 0x1F == 0x1F) { do { i++ } while (i < dol.size && dol[i].toInt() and 0x80 != 0) }
            i++
            if (i < dol.size) total += dol[i].toInt() and 0xFF
            i++
        }
        return total
    }

    private fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }

    private fun hexToBytes(hex: String): ByteArray = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private companion object {
        // Visa, Mastercard, Maestro, UnionPay, Mir
        val KNOWN_AIDS = listOf("A0000000031010", "A0000000041010", "A0000000043060", "A000000333010101", "A0000006581010")
    }
}
