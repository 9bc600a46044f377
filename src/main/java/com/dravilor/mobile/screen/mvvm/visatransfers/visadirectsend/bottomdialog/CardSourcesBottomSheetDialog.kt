/*
 * Shows a bottom sheet with one of several lists, picked by the SourcesDialogItem variant it is
 * given: payment cards, exchange rates, countries or saved receivers (the contacts variant shows
 * nothing). When the sheet is shown, onCreateDialog sets its height behaviour for that variant.
 * onViewCreated then calls the matching show method, which puts an adapter on the shared
 * recyclerView. For countries and receivers, that method also makes the shared searchInput
 * refilter a local copy of the source list. Picks and deletions go back to the caller only through
 * callbacks carried by the item.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.app.databinding.BottomSheetCardSourcesDailogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.exchange.exchange.RatesAdapter
import com.dravilor.mobile.screen.mvvm.cards.adapter.minicard.IpakMiniCardsAdapter
import com.dravilor.mobile.screen.mvvm.cards.helper.CardClickListener
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.adapter.CountriesAdapter
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.adapter.VisaDirectReceiversAdapter
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDataItem
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2

/**
 * sourceItem decides which list and options are shown. When dialogTitle is non-null it fills the
 * title view and makes it visible.
 */
class CardSourcesBottomSheetDialog(
    val sourceItem: SourcesDialogItem,
    val dialogTitle: String? = null
) : BaseBottomSheetDialog() {

    private val binding: BottomSheetCardSourcesDailogBinding by viewBinding(BottomSheetCardSourcesDailogBinding::bind)

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_card_sources_dailog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The height behaviour is applied in the show listener, after the sheet exists. Cards and
        // rates pass true and WRAP_CONTENT, and contacts pass only true. Countries and receivers
        // leave every argument but the interface at its default.
        dialog.setOnShowListener { dialogInterface ->
            when (sourceItem) {
                is SourcesDialogItem.CardSource -> setFullHeightBehaviour(dialogInterface, true, ViewGroup.LayoutParams.WRAP_CONTENT)
                is SourcesDialogItem.Rates -> setFullHeightBehaviour(dialogInterface, true, ViewGroup.LayoutParams.WRAP_CONTENT)
                is SourcesDialogItem.Country -> setFullHeightBehaviour(dialogInterface)
                is SourcesDialogItem.Receiver -> setFullHeightBehaviour(dialogInterface)
                is SourcesDialogItem.Contacts -> setFullHeightBehaviour(dialogInterface, true)
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (sourceItem) {
            is SourcesDialogItem.CardSource -> showCards(sourceItem)
            is SourcesDialogItem.Country -> showCountries(sourceItem)
            is SourcesDialogItem.Contacts -> showContacts(sourceItem)
            is SourcesDialogItem.Rates -> showRates(sourceItem)
            is SourcesDialogItem.Receiver -> showReceivers(sourceItem)
        }

        // This runs after the show methods. showRates and showCards have already assigned
        // dialogTitle, even when it is null, but the title is made visible only here and only when
        // it is non-null.
        dialogTitle?.let {
            binding.title.text = dialogTitle
            binding.title.visible()
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    private fun showReceivers(sourceItem: SourcesDialogItem.Receiver) {

        // The adapter is given this exact list object. The search watcher and the delete flow
        // change it in place and then notify the adapter, while sourceItem.list stays the full
        // source that every refilter starts from.
        val filteredList1 = mutableListOf<ReceiverDataItem>()
        filteredList1.addAll(sourceItem.list ?: emptyList())
        val receiversAdapter =
            VisaDirectReceiversAdapter(filteredList1, sourceItem.cardType, sourceItem.callback) { receiverData ->
                showDeleteReceiverDialog {
                    // The filtered list is matched on card number, first name and last name, but
                    // the source list is matched on card number and holder. Each removal depends
                    // only on its own match.
                    val filterPosition =
                        filteredList1.indexOfFirst {
                            it?.cardNumber == receiverData?.cardNumber
                                    && it?.firstName == receiverData?.firstName
                                    && it?.lastName == receiverData?.lastName
                        }
                    val originalPosition =
                        sourceItem.list?.indexOfFirst { it?.cardNumber == receiverData?.cardNumber && it?.holder == receiverData?.holder }
                    // The filtered row is removed with notifyItemRemoved, so only that row changes
                    // rather than the whole list.
                    if (filterPosition != -1) {
                        filteredList1.removeAt(filterPosition)
                        (binding.recyclerView.adapter as VisaDirectReceiversAdapter).notifyItemRemoved(filterPosition)
                    }
                    // originalPosition is null when sourceItem.list is null, and in that case
                    // nothing is removed from the source.
                    originalPosition?.let {
                        if (it != -1) {
                            sourceItem.list?.removeAt(it)
                        }
                    }
                    // deleteCallback is called after confirmation even when neither list held the
                    // receiver.
                    sourceItem.deleteCallback.invoke(receiverData)
                }
            }
        binding.recyclerView.adapter = receiversAdapter
        binding.recyclerView.setHasFixedSize(true)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query restores the full source list. Any other query keeps receivers
                // whose holder or card number contains the typed text, and that match is
                // case-sensitive. For example, "41" keeps a card number that starts with "4111".
                if (s.isNullOrEmpty()) {
                    filteredList1.clear()
                    filteredList1.addAll(sourceItem.list ?: emptyList())
                    receiversAdapter.notifyDataSetChanged()
                } else {
                    filteredList1.clear()
                    val newList = sourceItem.list?.filter {
                        it?.holder?.contains(s) == true || it?.cardNumber?.contains(s) == true
                    } ?: emptyList()
                    filteredList1.addAll(newList)
                    receiversAdapter.notifyDataSetChanged()
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun showDeleteReceiverDialog(callBack: () -> Unit) {
        // The variable is declared before it is assigned, so the positive button's listener can
        // capture it and close this dialog once callBack has run. The negative button uses the
        // DISMISS type and needs no listener.
        var deleteReceiverDialog: IpakDialog2? = null
        deleteReceiverDialog = IpakDialog2.Builder()
            .setNormalTitle(getString(R.string.delete_card))
            .setMessage(getString(R.string.do_you_really_want_to_delete_card))
            .setNegativeButton(
                DialogButton(
                    type = DialogButtonType.DISMISS,
                    text = getString(R.string.cancel),
                    color = R.color.viewBackground,
                    textColor = R.color.textColorBlackWhite
                )
            )
            .setPositiveButton(
                DialogButton(
                    type = DialogButtonType.CLICK,
                    text = getString(R.string.delete),
                    color = R.color.red_new,
                    textColor = R.color.fixedWhite,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            callBack()
                            deleteReceiverDialog?.dismiss()
                        }
                    }
                )
            ).show(childFragmentManager)
    }

    private fun showContacts(sourceItem: SourcesDialogItem.Contacts) {
    }

    private fun showCountries(sourceItem: SourcesDialogItem.Country) {
        // filteredList is typed by its elements as Any and handed to CountriesAdapter through an
        // unchecked cast. The adapter holds this same list object, so later clear and add calls
        // change what it shows.
        val filteredList = mutableListOf<Any>()
        filteredList.addAll(sourceItem.list)

        @Suppress("UNCHECKED_CAST")
        val countriesAdapter = CountriesAdapter(filteredList as List<VisaDirectCountriesDataItem>, sourceItem.showWithPrefix, sourceItem.callback)
        binding.recyclerView.adapter = countriesAdapter
        binding.recyclerView.setHasFixedSize(true)
        binding.searchInput.setHint(R.string.zk_enter_country_name)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A lone "+" counts as an empty query, so the full list comes back while a phone
                // prefix is being started.
                if (s.isNullOrEmpty() || s.toString() == "+") {
                    filteredList.clear()
                    filteredList.addAll(sourceItem.list)
                    countriesAdapter.notifyDataSetChanged()
                } else {
                    // The list is left as it is when the source is empty or its first element is
                    // not a country item. Only that first element is checked before every element
                    // is cast below.
                    if (sourceItem.list.isEmpty()) return
                    if (sourceItem.list[0] !is VisaDirectCountriesDataItem) return
                    val originalVisaCountries = sourceItem.list
                    filteredList.clear()
                    // Digits search by phone prefix, anything else by country name
                    if ("[0-9]".toRegex().containsMatchIn(s)) {
                        originalVisaCountries.forEach { it ->
                            val validPrefix =
                                it as VisaDirectCountriesDataItem
                            // "+" is removed from the query, and a country is kept when any of its
                            // prefixNumber entries starts with the rest. For example, "+99"
                            // becomes "99", which matches the prefix "998".
                            val filterPrefix =
                                validPrefix.phoneData?.prefixNumber?.filter { it.startsWith(s.toString().replace("+", "")) }

                            if (!filterPrefix.isNullOrEmpty()) {
                                filteredList.add(it)
                            }

                        }
                    } else {
                        // Names are matched as lowercase substrings on both sides, so "ger"
                        // matches "Germany". Countries with a null name are dropped.
                        val newList = originalVisaCountries.filter {
                            val validName = it as VisaDirectCountriesDataItem
                            validName.name?.lowercase()
                                ?.contains(s.toString().lowercase()) == true
                        }
                        filteredList.addAll(newList)
                    }
                    // The whole list was rebuilt, so the whole adapter is refreshed.
                    countriesAdapter.notifyDataSetChanged()
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun showRates(sourceItem: SourcesDialogItem.Rates) {
        // The rates list can't be searched, so its input container is hidden. Title alignment and
        // close-button visibility come from the item's flags.
        binding.title.gravity = if (sourceItem.isDialogCentered) Gravity.CENTER else Gravity.START
        if (sourceItem.closeButtonVisible) {
            binding.closeButton.visible()
        } else {
            binding.closeButton.gone()
        }

        binding.title.text = dialogTitle
        binding.searchInputContainer.gone()
        // RatesAdapter receives the list together with the best sell and purchase rates.
        binding.recyclerView.adapter =
            RatesAdapter(
                sourceItem.list,
                sourceItem.bestSellRate,
                sourceItem.bestPurchaseRate
            )
        binding.recyclerView.setHasFixedSize(true)
    }

    private fun showCards(sourceItem: SourcesDialogItem.CardSource) {
        binding.title.gravity = if (sourceItem.isDialogCentered) Gravity.CENTER else Gravity.START
        if (sourceItem.closeButtonVisible) {
            binding.closeButton.visible()
        } else {
            binding.closeButton.gone()
        }

        binding.title.text = dialogTitle
        binding.searchInputContainer.gone()
        // The adapter starts empty and is filled through updateList after it is attached to the
        // recyclerView.
        val adapter = IpakMiniCardsAdapter(mutableListOf())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        adapter.updateList(sourceItem.list)
        adapter.setCardClickListener(object : CardClickListener {
            // Only the card id goes to the item's callback. isHasPass and isError are ignored.
            override fun onCardClick(id: Long, isHasPass: Boolean?, isError: Boolean?) {
                sourceItem.callback(id)
            }
        })
    }
}
