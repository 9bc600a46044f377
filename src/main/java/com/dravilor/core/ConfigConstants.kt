/*
 * Holds shared string constants: digit-string codes and short transfer-type identifiers that other
 * code compares against or sends. Each is a const val, so its value is inlined into every caller
 * at compile time, and changing one means rebuilding those callers. The numeric codes are kept as
 * String, so their digits are matched exactly as text.
 */
package com.dravilor.core

object ConfigConstants {

    const val UNION_PAY = "621045"
    const val VISA_ELECTRON_CODE = "414565"
    const val VISA_CLASSIC_CODE = "402306"
    const val VISA_GOLD_CODE = "485469"
    const val VISA_PLATINUM_CODE = "485470"
    const val IPAK_INN_CODE = "200542744"
    const val HUMO_IPAK_CODE = "986017"
    const val IPAK_YULI_BANK_CODE = "860014"
    const val ATTO_CODE = "9987"
    const val MONEY_SEND = "mcms"
    const val TRANSACTION_CBQR = "cbqr"

    /**
     * These identifiers are lowercase, and string equality is case-sensitive, so an uppercase
     * input would not match them.
     */
    const val TRANSFER_A2A = "a2a"
    const val TRANSFER_W2W = "w2w"
    const val TRANSFER_V2V = "v2v"
    const val TRANSFER_P2P = "p2p"
    const val TRANSFER_A2D = "a2d"
    const val TRANSFER_D2W = "d2w"
    const val TRANSFER_W2D = "w2d"
    const val TRANSFER_A2V = "a2v"
    const val TRANSFER_A2W = "a2w"
    const val TRANSFER_A2P = "a2p"
    const val TRANSFER_W2A = "w2a"
    const val TRANSFER_W2P = "w2p"
    const val TRANSFER_V2A = "v2a"
    const val TRANSFER_P2A = "p2a"
    const val TRANSFER_A2T = "a2t"
    const val TRANSFER_A2L = "a2l"
    const val TRANSFER_W2T = "w2t"
    const val TRANSFER_W2L = "w2l"
    const val TRANSFER_P2T = "p2t"
    const val TRANSFER_P2L = "p2l"
    const val TRANSFER_P2W = "p2w"
    const val TRANSFER_P2D = "p2d"
    const val TRANSFER_P2S = "p2s"
    /**
     * Values don't always echo the name: TRANSFER_KP is "mtko" and TRANSFER_ORDER_INQUIRY is
     * "stmt", so search by value.
     */
    const val TRANSFER_KP = "mtko"
    const val TRANSFER_WMO = "wmo"
    const val TRANSFER_PMO = "pmo"
    const val TRANSFER_AMO = "amo"
    const val TRANSFER_VD = "vd"
    const val TRANSFER_VDI = "vdi"
    const val TRANSFER_VDD = "vdd"
    const val TRANSFER_ALFA_INVEST = "ais"
    /**
     * These four names share the value "payment", so comparing a type string against them cannot
     * tell them apart.
     */
    const val TRANSFER_LOAN = "payment"
    const val TRANSFER_MEMORIAL = "payment"
    const val TRANSFER_FUNDRAISING = "payment"
    const val TRANSFER_COMMISSION = "payment"
    const val TRANSFER_INTERNATIONAL = "international"
    const val TRANSFER_DCL = "dcl"
    const val TRANSFER_PND = "pnd"
    const val TRANSFER_WND = "wnd"
    const val TRANSFER_PCV = "pcv"
    const val TRANSFER_VCP = "vcp"
    const val TRANSFER_ADD_GOAL = "add"
    const val TRANSFER_FILL_GOAL = "refill"
    const val TRANSFER_CUPME = "cupme"

    const val TRANSFER_ME = "me"
    const val TRANSFER_WI = "wi"
    const val TRANSFER_ORDER_INQUIRY = "stmt"
    const val TRANSFER_WU_RECEIVE = "mtwui"
    const val TRANSFER_WU_SENT = "mtwuo"
}
