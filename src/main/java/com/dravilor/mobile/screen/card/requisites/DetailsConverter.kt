/*
 * Turns a loan, wallet or account model into an ordered list of label/value rows (IpakDetailItem)
 * for a requisites screen. Labels and colors come from ResUtil, while dates and amounts are
 * formatted through DateTimeUtil and TextUtil. Each converter is an extension function that fills
 * a fresh ArrayList, so the order of the add calls is the order the rows appear on screen. The
 * wallet and account converters accept a null receiver and then build rows with null values
 * instead of failing.
 */
package com.dravilor.mobile.screen.card.requisites

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.details.IpakDetailItem

object DetailsConverter {

    /**
     * Builds 18 rows for a loan. The amount rows use formatAmountWithTiyns, and three rows carry a
     * color override: red for the two arrears rows and blue for the suggested payment.
     */
    fun LoanDataModel.toDetailsModel(
            textUtil: TextUtil,
            resUtil: ResUtil,
            dateTimeUtil: DateTimeUtil
    ): ArrayList<IpakDetailItem> {
        val detailItem = ArrayList<IpakDetailItem>()
        // The full contract number is branch with id appended, so branch "01" and id 57 give
        // "0157".
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.contract_full_number), branch + id))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.credit_purpose), target))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.bank_code), branch))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.bank_name), bank))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.contract_number), id.toString()))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.loan_date_agreement), dateTimeUtil.formatLoanDate(ldDate)))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.closing_date), dateTimeUtil.formatLoanDate(dateClose)))
        // The first rate entry is shown as the interest rate, so 21.5 becomes "21.5%". An empty
        // rates list gives an empty value instead of throwing.
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.interest_rate), rates.firstOrNull()?.rate?.let { "$it%" } ?: ""))
        // The second rate entry is taken as the overdue rate. With fewer than two entries the row
        // shows an empty value.
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.overdue_interest_rate), rates.getOrNull(1)?.rate?.let { "$it%" } ?: ""))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.loan_agreement_amount), textUtil.formatAmountWithTiyns(amount)))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.paid_loan), textUtil.formatAmountWithTiyns(paid)))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.principal_balance), textUtil.formatAmountWithTiyns(info.principalBalance)))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.fixed_interest_indebtnesss), textUtil.formatAmountWithTiyns(info.termDebtInterest)))
        detailItem.add(IpakDetailItem(
                resUtil.getString(R.string.overdue_debt_arrears),
                textUtil.formatAmountWithTiyns(info.overdueDebt), resUtil.getColor(R.color.red_new)
        ))
        // Overdue and arrears interest are added before formatting, so 1000 and 250 appear as a
        // single amount of 1250.
        detailItem.add(IpakDetailItem(
                resUtil.getString(R.string.overdue_interest_arrears),
                textUtil.formatAmountWithTiyns(info.overdueInterest + info.arrearsInterest),
                resUtil.getColor(R.color.red_new)
        ))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.savings_account_balance), textUtil.formatAmountWithTiyns(info.mainAccBalance)))
        detailItem.add(IpakDetailItem(
                resUtil.getString(R.string.payment_offered_to_user_amount),
                textUtil.formatAmountWithTiyns(info.recommendedAmount),
                resUtil.getColor(R.color.textColorBlue)
        ))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.current_debt), textUtil.formatAmountWithTiyns(info.maxAmount)))
        return detailItem
    }

    /**
     * With a null receiver every text field becomes null, the balance becomes an empty string and
     * formatWalletDate receives null. The list still has all eight rows.
     */
    fun UserWallet?.toDetailsModel(
            resUtil: ResUtil,
            dateTimeUtil: DateTimeUtil
    ): ArrayList<IpakDetailItem> {
        val detailItem = ArrayList<IpakDetailItem>()
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.bank_code), this?.branch))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.account_name), this?.name))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.currency), this?.currency))
        // The balance is converted by a newly created TextUtil through tiyinToSum(it, true),
        // because this converter is not passed a TextUtil.
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.balance), this?.balance?.let { TextUtil().tiyinToSum(it, true) } ?: ""))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.opening_date), dateTimeUtil.formatWalletDate(this?.dateOpen)))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.client_fullname), this?.customerName))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.account_number), this?.account))
        detailItem.add(IpakDetailItem(resUtil.getString(R.string.status), this?.stateName))
        return detailItem
    }

    /**
     * Starts with six rows, the same as the wallet rows but without client name and status, then
     * may add two bank rows depending on currency.
     */
    fun UserAccount?.toDetailsModel(
            resUtil: ResUtil,
            dateTimeUtil: DateTimeUtil
    ): ArrayList<IpakDetailItem> {
        val detailItem = ArrayList<IpakDetailItem>()
        detailItem.addAll(listOf(
                IpakDetailItem(resUtil.getString(R.string.bank_code), this?.branch),
                IpakDetailItem(resUtil.getString(R.string.account_name), this?.name),
                IpakDetailItem(resUtil.getString(R.string.currency), this?.currency),
                IpakDetailItem(resUtil.getString(R.string.balance), this?.balance?.let { TextUtil().tiyinToSum(it, true) } ?: ""),
                IpakDetailItem(resUtil.getString(R.string.opening_date), dateTimeUtil.formatWalletDate(this?.dateOpen)),
                IpakDetailItem(resUtil.getString(R.string.account_number), this?.account)
        ))

        // Foreign-currency accounts also show the bank name and SWIFT code
        if (this?.currency != "UZS") {
            // The check runs on a nullable currency, so a null account also gets these two rows.
            // For example, "USD" gives eight rows and "UZS" gives six.
            detailItem.add(IpakDetailItem(resUtil.getString(R.string.bank_name), resUtil.getString(R.string.jsicb_ipak_yoli)))
            detailItem.add(IpakDetailItem("Swift", resUtil.getString(R.string.inipuz22)))
        }
        return detailItem
    }

}
