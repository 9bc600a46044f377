/*
 * Describes one row of an action list as a data class where every field has a default, so a caller
 * sets only what a row uses and leaves the rest null or false.
 */
package com.dravilor.mobile.screen.other.other.model

import android.view.View
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentCategoryModel
import io.reactivex.Observable

/**
 * Most fields are var, so a row can change after it is built; equals and hashCode cover every
 * constructor field, listeners, lambdas and counterObservable included.
 */
data class OtherActionItem(
    var isHeader: Boolean = false,
    var title: Int? = null,
    var description: Int? = null,
    var icon: Int? = null,
    var counter: Int? = null,
    var counterObservable: Observable<Int>? = null,
    var onClickListener: View.OnClickListener? = null,
    var hideDivider: Boolean = false,
    var hideArrow: Boolean = false,
    var isSelectAsMain: Boolean = false,
    var isMainCard: Boolean = false,
    var isNew: Int? = null,
    var isBeta: Boolean = false,
    val button: OtherActionItemButton? = null,
    var customFunc: ((position: Int) -> Unit)? = null,
    val paymentCategoryItem: PaymentCategoryModel? = null,
    val iconBackground: Int? = null,
    val isSpecialIcon: Boolean = false,
    val itemIdentifier: String? = null,
    val addDirectly: Boolean = false
)
