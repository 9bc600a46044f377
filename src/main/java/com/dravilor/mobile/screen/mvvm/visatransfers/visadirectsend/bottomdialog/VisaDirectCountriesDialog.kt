/*
 * Shows a bottom sheet that lists the countries passed in its serialized arguments, with a search
 * box that narrows the list as the user types. onViewCreated reads the arguments, fills the title,
 * wires the close button and gives the adapter a working copy of the country list. The text
 * watcher rewrites that same copy and tells the adapter to redraw. A chosen country goes back
 * through the parent fragment manager's result API, and then the sheet closes.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.app.databinding.BottomSheetCardSourcesDailogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.adapter.CountriesAdapter
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

private const val ARGS = "args"

class VisaDirectCountriesDialog : BaseBottomSheetDialog() {

    private val binding by viewBinding(BottomSheetCardSourcesDailogBinding::bind)

    companion object {
        fun newInstance(params: VisaDirectCountriesDialogParams) =
            VisaDirectCountriesDialog().apply {
                arguments = Bundle().also {
                    it.putSerializable(ARGS, params)
                }
            }

        // Callers use these keys to show the dialog, to listen for its result and to read the
        // chosen country from the result bundle.
        const val COUNTRIES_DIALOG_TAG = "countriesDialog"
        const val COUNTRIES_DIALOG_RESULT = "countries_dialog_result"
        const val SELECTED_COUNTRY = "selected_country"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The full-height behaviour is applied in the show listener, so it runs each time the
            // dialog is shown.
            setOnShowListener { dialog -> this@VisaDirectCountriesDialog.setFullHeightBehaviour(dialog!!) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and above use the typed getSerializable, and older versions use a cast. params is
        // null when the arguments are missing, and then only the empty title and the close button
        // are set up.
        val params =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(ARGS, VisaDirectCountriesDialogParams::class.java)
            else arguments?.getSerializable(ARGS) as? VisaDirectCountriesDialogParams

        /**
         * Header
         */
        binding.title.text = params?.title.orEmpty()
        binding.title.visible()

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        params?.let {
            showCountries(it) { call ->
                if(it.showWithPrefix) {
                    val bundle = bundleOf(SELECTED_COUNTRY to call)
                    parentFragmentManager.setFragmentResult(COUNTRIES_DIALOG_RESULT, bundle)
                    dismiss()
                }
            }
        }
    }

    private fun showCountries(params: VisaDirectCountriesDialogParams, callBack: (VisaDirectCountriesDataItem) -> Unit) {
        // A working copy, so that filtering never changes params.list, which stays the source for
        // every search.
        val countriesList = arrayListOf<VisaDirectCountriesDataItem>()
        countriesList.addAll(params.list)

        val countriesAdapter =
            CountriesAdapter(countriesList, params.showWithPrefix) { item ->
                callBack.invoke(item)
            }

        binding.recyclerView.apply {
            adapter = countriesAdapter
            setHasFixedSize(true)
        }

        binding.searchInput.setHint(R.string.zk_enter_country_name)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query or a lone "+" restores the full list.
                if (text.isNullOrEmpty() || text.toString() == "+") {
                    countriesList.clear()
                    countriesList.addAll(params.list)
                    countriesAdapter.notifyDataSetChanged()
                } else if (params.list.isNotEmpty()) {
                    countriesList.clear()
                    // Digits in the query mean a search by phone prefix, otherwise by country name
                    val isNumbers = Regex("[0-9]").containsMatchIn(text)
                    if (isNumbers) {
                        for (item in params.list) {
                            val matchedPhoneNumbers = item.phoneData?.prefixNumber?.filter {
                                // The "+" is stripped, so "+44" keeps every country with any
                                // prefix that starts with "44", such as "441".
                                it.startsWith(text.toString().replace("+", ""))
                            }
                            if (!matchedPhoneNumbers.isNullOrEmpty())
                                countriesList.add(item)
                        }
                    } else {
                        // A case-insensitive substring match, so "ger" matches "Germany".
                        // Countries with a null name never match.
                        countriesList.addAll(params.list.filter {
                            it.name?.lowercase()
                                ?.contains(text.toString().lowercase()) == true
                        })
                    }
                    countriesAdapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(text: Editable?) {}
        })
    }

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_card_sources_dailog
}
