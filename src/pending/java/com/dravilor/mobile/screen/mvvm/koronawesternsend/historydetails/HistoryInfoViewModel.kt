package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.lifecycle.ViewModel
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayKeyValueModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KPSourceVendor
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayHistoryInfo
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.util.TextUtil
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.orZero
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Turns one transfer history item into the ordered list of detail rows for the details screen and
 * publishes it through historyInfoState.
 */
class HistoryInfoViewModel(
    private val resUtil: IResUtil,
    private val textUtil: TextUtil,
    private val dateTimeUtil: IDateTimeUtil,
    private val findSourceFromDBUseCase: FindSourceFromDBUseCase,
) : ViewModel() {

    /**
     * Stays null until the first build finishes. After that it holds either Success with the row
     * list or Error.
     */
    private val _historyInfoState = MutableStateFlow<ResultHandlerState<Any>?>(null)
    val historyInfoState = _historyInfoState.asStateFlow()

    /**
     * Rows appear on screen in the order they are added here, so moving a block moves its row. Any
     * exception thrown while building, including from a failed !!, is replaced by one generic "try
     * again later" error. In that case no partial list is published.
     */
    suspend fun setHistoryInfoForSentTansfer(
        isWesternUnion: Boolean,
        item: KoronaPayTransferHistoryItem?,
        editCallback: (KoronaPayTransferHistoryItem?) -> Unit
    ) {
        coroutineScope {
            try {
                val list = mutableListOf<KoronaPayHistoryInfo>()
                if (isWesternUnion)
                    list.add(
                        KoronaPayHistoryInfo.HistoryTransferTypeItem("western_union")
                    )
                else
                    list.add(
                        KoronaPayHistoryInfo.HistoryTransferTypeItem("korona")
                    )
                // The date is expected as "<date> <time>" separated by a space. getOrNull passes
                // null for a missing part instead of throwing, and a null item also gives null for
                // both.
                val date = item?.date?.split(" ")
                val dateFormatted = dateTimeUtil.formatKoronaPayHistoryDetailsDate(date?.getOrNull(0))

                val time = dateTimeUtil.formatKoronaPayTime(date?.getOrNull(1))

                list.add(
                    KoronaPayHistoryInfo.HistoryCreatedItem(
                        item?.state,
                        dateFormatted,
                        time
                    )
                )

                // Error key/value rows are only added for the "error" state, and only when
                // fullError has entries. Each entry becomes its own row.
                if (item?.state == "error" && !item?.fullError.isNullOrEmpty()) {
                    item?.fullError.orEmpty().forEach {
                        val keyValueModel = KoronaPayKeyValueModel(key = it?.key, value = it?.value)
                        list.add(KoronaPayHistoryInfo.HistoryErrorItem(keyValueModel))
                    }
                }

                // Builds "Country, State, City", and a missing state or city is left out together
                // with its comma. For example, country A and city C with no state gives "A, C".
                var location = item?.kpExtraItem?.country?.name ?: ""
                location += item?.kpExtraItem?.state?.name?.let { ", $it" }.orEmpty()
                location += item?.kpExtraItem?.city?.name?.let { ", $it" }.orEmpty()
                val keyValueModel =
                    KoronaPayKeyValueModel(
                        resUtil.getString(com.dravilor.mobile.R.string.zk_recipient_country),
                        location,
                    )
                list.add(
                    KoronaPayHistoryInfo.HistoryDataItem(
                        keyValueModel
                    )
                )

                // Name parts are always joined by single spaces. A missing part leaves an empty
                // slot, so the spaces stay.
                val keyValueModel2 = KoronaPayKeyValueModel(
                    key = resUtil.getString(com.dravilor.mobile.R.string.zk_receivers_full_name),
                    value = "${item?.kpExtraItem?.lastName.orEmpty()} ${item?.kpExtraItem?.firstName.orEmpty()} ${item?.kpExtraItem?.middleName.orEmpty()}",
                    isEditEnabled = isWesternUnion && (item?.state == "accept" || item?.state == "create"),
                    editClickListener = {
                        editCallback.invoke(item)
                    })
                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel2))

                // The stored phone has no leading "+", so one is added for display. The row is
                // skipped when there is no phone.
                item?.kpExtraItem?.phone?.let {
                    val keyValueModel = KoronaPayKeyValueModel(
                        resUtil.getString(R.string.zk_recipients_mobile_number), "+$it"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }
                item?.koronaPayAdditionalItem?.oid?.let {
                    list.add(
                        KoronaPayHistoryInfo.HistoryTransferNumberItem(
                            KoronaPayKeyValueModel(
                                resUtil.getString(R.string.zk_transfer_number), it
                            )
                        )
                    )
                }

                // The sent amount prefers sendFundsDataItem with its own currency. Otherwise it
                // falls back to payAmount, labelled with the usd resource string. If neither is
                // present, no row is added.
                if (item?.koronaPayAdditionalItem?.sendFundsDataItem?.amount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_amount_and_currency_to_be_sent),
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.sendFundsDataItem?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.sendFundsDataItem?.currency.orEmpty()}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                } else if (item?.koronaPayAdditionalItem?.payAmount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_amount_and_currency_to_be_sent),
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.payAmount?.toDouble().orZero(),
                                true
                            )
                        } ${resUtil.getString(com.dravilor.mobile.R.string.usd)}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                // Shown as "scale scaleCurrency = amount currency". Only the title depends on
                // isWesternUnion.
                item?.koronaPayAdditionalItem?.kpExchangeRateDataItem?.let {
                    val courseTitle =
                        if (isWesternUnion) resUtil.getString(com.dravilor.mobile.R.string.western_union_course) else resUtil.getString(
                            com.dravilor.mobile.R.string.zk_course
                        )

                    val keyValueModel = KoronaPayKeyValueModel(
                        key = courseTitle,
                        value = "${it.scale} ${it.scaleCurrency} = ${it.amount} ${
                            it.currency
                        }"
                    )
                    list.add(
                        KoronaPayHistoryInfo.HistoryDataItem(
                            keyValueModel
                        )
                    )
                }

                // The received amount prefers the transfer item's funds and falls back to
                // koronaPayAdditionalItem.funds. Note that the currency is interpolated unchecked,
                // so a null currency prints as "null".
                if (item?.koronaPayAdditionalItem?.koronaPayTransferItem?.funds?.amount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_amount_and_currency_to_be_received),
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem!!.koronaPayTransferItem?.funds?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem!!.koronaPayTransferItem?.funds?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                } else if (item?.koronaPayAdditionalItem?.funds?.amount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_amount_and_currency_to_be_received),
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem!!.funds?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem!!.funds?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                //Commission
                if (item?.koronaPayAdditionalItem?.feeTotalDataItem?.amount != null) {
                    // For Western Union the label comes from getWesternText with the promotions;
                    // otherwise it is the plain commission string. In both cases a colon is
                    // appended.
                    val key = if (isWesternUnion) getWesternText(item?.koronaPayAdditionalItem?.promotions)
                    else resUtil.getString(com.dravilor.mobile.R.string.commission)
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = "$key:",
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.feeTotalDataItem?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.feeTotalDataItem?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                } else if (item?.koronaPayAdditionalItem?.koronaPayTransferItem?.commission?.amount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = "${resUtil.getString(R.string.commission)}:",
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem!!.koronaPayTransferItem?.commission?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem!!.koronaPayTransferItem?.commission?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                // Course
                item?.koronaPayAdditionalItem?.kpFinalDataItem?.course?.let {
                    // Only built when kpFinalDataItem has a course. The course is formatted
                    // through tiyinToSum, while scale is printed as is.
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_course_bank),
                        value = "${item?.koronaPayAdditionalItem?.kpFinalDataItem?.scale} ${item?.koronaPayAdditionalItem?.kpFinalDataItem?.scaleCurrency} = ${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.kpFinalDataItem?.course?.toDouble()
                                    .orZero(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.kpFinalDataItem?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                //Exchange Rate
                if (item?.koronaPayAdditionalItem?.kpFinalDataItem?.currency != resUtil.getString(com.dravilor.mobile.R.string.usd) &&
                    item?.koronaPayAdditionalItem?.payAmount != null &&
                    item?.koronaPayAdditionalItem?.kpFinalDataItem?.amount != null
                ) {
                    // Added only when the final currency text differs from the usd resource string
                    // and both amounts exist. A null currency also counts as different. The result
                    // therefore depends on that resource matching the currency code sent in the
                    // data.
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = "${resUtil.getString(R.string.exchange)}:",
                        value = "${textUtil.tiyinToSum(item?.koronaPayAdditionalItem!!.payAmount!!.toDouble(), true)} ${
                            resUtil.getString(com.dravilor.mobile.R.string.usd)
                        } = ${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.kpFinalDataItem?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.kpFinalDataItem?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                // A sourceVendor from the item is used directly.
                if (item?.kpExtraItem?.sourceVendor != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_withdraw_from),
                        sourceVendorModel = item?.kpExtraItem?.sourceVendor
                    )
                    list.add(
                        KoronaPayHistoryInfo.HistoryDataItem(
                            keyValueModel
                        )
                    )
                } else {
                    // Without a sourceVendor, a row is added only for the "account" source type.
                    // An unparsable source id becomes 0 before the lookup. A result that is not a
                    // UserAccount leaves the vendor null but still adds the row.
                    if (item?.kpExtraItem?.sourceType == "account") {
                        val source =
                            findSourceFromDBUseCase(item?.kpExtraItem?.source?.toLongOrNull().orZero()) as? UserAccount
                        val keyValueModel = KoronaPayKeyValueModel(
                            key = resUtil.getString(R.string.zk_withdraw_from),
                            sourceVendorModel = KPSourceVendor(
                                vendor = source?.account,
                                type = item?.kpExtraItem?.sourceType
                            )
                        )
                        list.add(
                            KoronaPayHistoryInfo.HistoryDataItem(
                                keyValueModel
                            )
                        )
                    }
                }

                //TotalAmount
                item?.koronaPayAdditionalItem?.kpFinalDataItem?.amount?.let {
                    // Unlike the other amounts, the total is passed to tiyinToSum as a Long.
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_total_withdraw_amount),
                        value = "${
                            textUtil.tiyinToSum(
                                it.toLong(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.kpFinalDataItem?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryTotalAmount(keyValueModel))
                }

                //Refund
                if (item?.state == "reversed") {
                    // Refund rows are only built for "reversed" transfers that have
                    // refundFinalDataItem.
                    if (item?.koronaPayAdditionalItem?.refundFinalDataItem != null) {
                        val refundCourse = item?.koronaPayAdditionalItem?.refundFinalDataItem?.course
                        // With a refund course, the rows are the rate, the refund amount in the
                        // refund currency, and the payout amount. Without a course, only the
                        // payout amount is shown, under the generic refund label.
                        if (refundCourse != null) {
                            val keyValueModel = KoronaPayKeyValueModel(
                                key = resUtil.getString(R.string.zk_refund_rate),
                                value = "${item?.koronaPayAdditionalItem?.refundFinalDataItem?.scale} ${item?.koronaPayAdditionalItem?.refundFinalDataItem?.scaleCurrency} = ${
                                    textUtil.tiyinToSum(
                                        refundCourse,
                                        true
                                    )
                                } ${item?.koronaPayAdditionalItem?.refundFinalDataItem?.currency}"
                            )
                            list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))

                            item?.koronaPayAdditionalItem?.refundFinalDataItem?.amount?.let {
                                val keyValueModel = KoronaPayKeyValueModel(
                                    key = resUtil.getString(R.string.zk_refund_amount_in_uzs),
                                    value = "${
                                        textUtil.tiyinToSum(
                                            it.toDouble(),
                                            true
                                        )
                                    } ${item?.koronaPayAdditionalItem?.refundFinalDataItem?.currency}"
                                )
                                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                            }

                            item?.koronaPayAdditionalItem?.payoutFundsDataItem?.amount?.let {
                                val keyValueModel = KoronaPayKeyValueModel(
                                    key = resUtil.getString(R.string.zk_refund_amount_in_usd),
                                    value = "${
                                        textUtil.tiyinToSum(
                                            it.toDouble(),
                                            true
                                        )
                                    } ${item?.koronaPayAdditionalItem?.payoutFundsDataItem?.currency}"
                                )
                                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                            }
                        } else
                            item?.koronaPayAdditionalItem?.payoutFundsDataItem?.amount?.let {
                                val keyValueModel = KoronaPayKeyValueModel(
                                    key = resUtil.getString(R.string.zk_refund_amount),
                                    value = "${
                                        textUtil.tiyinToSum(
                                            it.toDouble(),
                                            true
                                        )
                                    } ${item?.koronaPayAdditionalItem?.payoutFundsDataItem?.currency}"
                                )
                                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                            }

                        // Each field falls back to a second one: type uses vendor, else type;
                        // vendor uses pan, else data.
                        item?.koronaPayAdditionalItem?.refundSourceDataItem?.let {
                            val keyValueModel = KoronaPayKeyValueModel(
                                key = resUtil.getString(R.string.zk_refunded_to),
                                sourceVendorModel = KPSourceVendor(
                                    type = it.vendor ?: it.type,
                                    vendor = it.pan ?: it.data
                                )
                            )
                            list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                        }
                    }
                }

                // The ID row is always last, even when item is null, in which case it reads "ID:
                // null". The positional arguments give an empty value and leave the remaining
                // fields null or false.
                val keyValueModel3 = KoronaPayKeyValueModel("ID: ${item?.id}", "", null, false, null, false)
                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel3))

                // The whole list is published in one step, so observers never see a partly built
                // screen.
                _historyInfoState.value = ResultHandlerState.Success(list)
            } catch (e: Exception) {
                // The original exception is dropped; observers only receive the localized message.
                _historyInfoState.value = ResultHandlerState.Error(Throwable(resUtil.getString(com.dravilor.mobile.R.string.try_again_later)))
            }
        }
    }
}
