/*
 * Static content for info dialogs: each entry pairs a drawable with a title and a body text, kept
 * as resource IDs and resolved only where they are shown. Three lists cover credit card, cashback
 * and PUBG UID topics. The images come from this module's R, while every string comes from the
 * shared card list module's R.
 */
package com.dravilor.mobile.f_credit_card.dialog.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravilor.mobile.f_credit_card.R

/**
 * The resource annotations let lint flag an ID of the wrong kind, such as a string ID passed as
 * the image; no text is stored here.
 */
data class InfoDialogModel(
    @DrawableRes val image: Int,
    @StringRes val name: Int,
    @StringRes val info: Int,
)

/**
 * Image 1, 2 and 3 are matched with details string 1, 2 and 3, each under its own title.
 */
val creditCardInfoModelList = listOf(
    InfoDialogModel(
        R.drawable.ic_credit_card_info_1,
        com.dravilor.mobile.cardList.shared.R.string.grace_period,
        com.dravilor.mobile.cardList.shared.R.string.credit_card_info_details_1
    ),
    InfoDialogModel(
        R.drawable.ic_credit_card_info_2,
        com.dravilor.mobile.cardList.shared.R.string.credit_card_duration,
        com.dravilor.mobile.cardList.shared.R.string.credit_card_info_details_2
    ),
    InfoDialogModel(
        R.drawable.ic_credit_card_info_3,
        com.dravilor.mobile.cardList.shared.R.string.credit_card_advantage,
        com.dravilor.mobile.cardList.shared.R.string.credit_card_info_details_3
    )
)

val cashbackInfoModelList =
    listOf(
        InfoDialogModel(
            R.drawable.ic_cashback_info_1,
            com.dravilor.mobile.cardList.shared.R.string.cashback_info_title_1,
            com.dravilor.mobile.cardList.shared.R.string.cashback_info_details_1
        ),
        InfoDialogModel(
            R.drawable.ic_cashback_info_2,
            com.dravilor.mobile.cardList.shared.R.string.cashback_info_title_2,
            com.dravilor.mobile.cardList.shared.R.string.cashback_info_details_2
        ),
        InfoDialogModel(
            R.drawable.ic_cashback_info_3,
            com.dravilor.mobile.cardList.shared.R.string.cashback_info_title_3,
            com.dravilor.mobile.cardList.shared.R.string.cashback_info_details_3
        ),
    )

/**
 * Both entries reuse the same title string, so only the image and the details text differ between
 * them.
 */
val pUBGUidInfoModelList = listOf(
    InfoDialogModel(
        R.drawable.ic_pubg_uid_info1,
        com.dravilor.mobile.cardList.shared.R.string.pubg_uid_info_title,
        com.dravilor.mobile.cardList.shared.R.string.pubg_uid_info_details_1
    ),
    InfoDialogModel(
        R.drawable.ic_pubg_uid_info2,
        com.dravilor.mobile.cardList.shared.R.string.pubg_uid_info_title,
        com.dravilor.mobile.cardList.shared.R.string.pubg_uid_info_details_2
    ),
)
