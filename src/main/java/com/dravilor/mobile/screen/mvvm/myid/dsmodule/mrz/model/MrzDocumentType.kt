package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model

/**
 * The document code opens the zone: P for passports, I, A or C for identity cards, V for visas.
 */
enum class MrzDocumentType {
    PASSPORT,
    ID_CARD,
    VISA,
    UNKNOWN;

    companion object {
        fun fromMrz(code: String): MrzDocumentType = when (code.firstOrNull()) {
            'P' -> PASSPORT
            'I', 'A', 'C' -> ID_CARD
            'V' -> VISA
            else -> UNKNOWN
        }
    }
}
