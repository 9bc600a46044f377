/*
 * Two size variants for a label, carrying no values of their own.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model

enum class PUBGLabelSize {
    Medium,
    Big
}
