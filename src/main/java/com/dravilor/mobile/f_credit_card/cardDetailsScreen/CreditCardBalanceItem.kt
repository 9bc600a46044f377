/*
 * Renders the credit card balance block from the card's balance and credit limit, formatted with
 * thousands separators and followed by the currency name.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.domain.extension.formatAmountWithThousandsSeparator
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.balance.CreditCardBalance

import kotlin.math.max

internal class CreditCardBalanceItem(
    private val userCard: UserCard,
    private val isHidden: Boolean,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Balance minus limit, floored at zero when shown: a balance of 150000 with a limit of
        // 100000 gives 50000, and a balance of 80000 gives 0.
        val totalDebt = userCard.balance.orZero() - userCard.creditLimit.orZero()
        // The smaller of balance and limit is passed as creditLimit, so 80000 against 100000 gives
        // 80000. Equal values take the else branch and give the same number.
        val minimalPayment = if (userCard.balance.orZero() < userCard.creditLimit.orZero()) {
            userCard.balance.orZero()
        } else {
            userCard.creditLimit.orZero()
        }
        CreditCardBalance(
            balance = "${max(0L, totalDebt).formatAmountWithThousandsSeparator()} ${userCard.currency.name}",
            creditLimit = "${minimalPayment.formatAmountWithThousandsSeparator()} ${userCard.currency.name}",
            modifier = Modifier.padding(horizontal = 20.dp),
            isBlocked = userCard.state == UserCardStatus.OVERDUE,
            isHidden = isHidden
        )
    }
}
