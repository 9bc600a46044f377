/*
 * Shows a bottom sheet that lists phone contacts 50 at a time and groups contacts that share a
 * name. Each chunk goes out through reqeustCallback, and its result comes back on
 * phoneNumbersFlow. On Success, the collector in loadCollect flags matched contacts in tempList,
 * groups them by name and appends them to activeList or searchList. Scrolling to the bottom
 * requests the next chunk. In normal mode, once the local chunks run out, it calls
 * loadMoreContactsCallback, and the caller answers through addMoreList. Search text calls
 * searchCallBack, and the caller answers through setSearchResults. Because tempList is shared,
 * only one chunk can be awaiting its result at a time.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.app.databinding.BottomSheetCardSourcesDailogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.getOnlyNumbers
import com.dravilor.mobile.helpers.textChanges
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.adapter.VisaDirectContactsAdapter
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListResponse
import com.dravilor.mobile.util.contacts.PhoneContactItem
import com.dravilor.mobile.util.contacts.VisaAliasUserPhoneItem
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VisaDirectContactsDialog(
        val list: List<PhoneContactItem>,
        val dialogTitle: String,
        val phoneNumbersFlow: StateFlow<ResultHandlerState<ResolveContactListResponse>>,
        val reqeustCallback: (List<PhoneContactItem>) -> Unit,
        val clickCallback: (VisaAliasUserPhoneItem) -> Unit,
        val loadMoreContactsCallback: (Int) -> Unit,
        val searchCallBack: (String) -> Unit,
) : BaseBottomSheetDialog() {

    companion object {
        /**
         * Chunk size for every split; for example, 120 contacts become chunks of 50, 50 and 20.
         */
        private const val CONTACTS_GROUP_COUNT = 50
    }

    private var _binding: BottomSheetCardSourcesDailogBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView, because _binding is null outside that
     * span.
     */
    private val binding get() = _binding!!
    /**
     * Index of the next normal-mode chunk to request. It only advances on Success, so after an
     * Error the next scroll to the bottom requests the same chunk again.
     */
    internal var currentChunkIndex = 0
    internal var isInSearchMode = false
    internal var searchChunkIndex = 0
    /**
     * Captures the mode at request time, so the Success handler still routes the chunk correctly
     * if the search mode changes while it loads.
     */
    private var isSearchRequest = false
    internal val activeList = mutableListOf<VisaAliasUserPhoneItem>()
    /**
     * The chunk awaiting resolution, which the Success handler reads and flags. Every request
     * replaces it with a fresh copy of one chunk.
     */
    internal var tempList = mutableListOf<PhoneContactItem>()
    private var fakeList = mutableListOf<List<PhoneContactItem>>()
    internal val searchList = mutableListOf<VisaAliasUserPhoneItem>()
    private var fakeSearchList = mutableListOf<List<PhoneContactItem>>()

    /**
     * Both adapters hold the same list instances that this class mutates, so addAll or clear
     * followed by notifyDataSetChanged refreshes what is shown.
     */
    internal val adapter = VisaDirectContactsAdapter(activeList, clickCallback)
    internal val searchAdapter = VisaDirectContactsAdapter(searchList, clickCallback)

    override fun getLayoutResource() = R.layout.bottom_sheet_card_sources_dailog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expands the sheet to full height each time it is shown.
        dialog.setOnShowListener { setFullHeightBehaviour(it, true, -1) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BottomSheetCardSourcesDailogBinding.bind(view)
        // The collector runs once the view lifecycle reaches STARTED. It receives the flow's
        // current value first, then later states.
        loadCollect()

        binding.title.text = dialogTitle
        binding.title.visible()

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        /* RecyclerView */
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // True once the list cannot scroll further down. This can fire on several scroll
                // events in a row, so nothing is requested while a chunk is still loading.
                if (!recyclerView.canScrollVertically(1)) {
                    if (phoneNumbersFlow.value is ResultHandlerState.Loading) return
                    if (!isInSearchMode)
                        // Normal mode serves the next local chunk if one is left. Otherwise it
                        // asks the caller for more, passing activeList.size, which counts grouped
                        // name entries rather than individual contacts.
                        if (currentChunkIndex < fakeList.size) {
                            tempList.clear()
                            tempList = fakeList[currentChunkIndex].toMutableList()
                            isSearchRequest = false
                            reqeustCallback(tempList)
                        } else {
                            loadMoreContactsCallback(activeList.size)
                        }
                    else {
                        // Search mode never asks the caller for more, so the search results end
                        // after the last chunk in fakeSearchList.
                        if (searchChunkIndex < fakeSearchList.size) {
                            tempList.clear()
                            tempList = fakeSearchList[searchChunkIndex].toMutableList()
                            isSearchRequest = true
                            reqeustCallback(tempList)
                        }
                    }
                }

            }
        })

        binding.listLoader.root.setBackgroundColor(
            ResourcesCompat.getColor(
                resources, R.color.viewBackground, null
            )
        )

        // Only text that stays unchanged for 1 second gets through. Clearing the text switches
        // back to the main adapter but keeps searchList and the search indexes as they are.
        binding.searchInput.textChanges().debounce(1000)
            .onEach {
                if (it.isNullOrEmpty()) {
                    binding.recyclerView.adapter = adapter
                    isInSearchMode = false
                } else {
                    binding.recyclerView.adapter = searchAdapter
                    // The search list and indexes are reset before searchCallBack, so results for
                    // the new query start again at chunk 0.
                    searchList.clear()
                    searchAdapter.notifyDataSetChanged()
                    isInSearchMode = true
                    searchChunkIndex = 0
                    fakeSearchList.clear()
                    searchCallBack(it.toString())
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // An empty contact list yields no chunks. The list is then hidden, the empty-state text is
        // shown, and no request is made.
        fakeList = list.chunked(CONTACTS_GROUP_COUNT).toMutableList()
        if (fakeList.isNotEmpty()) {
            tempList.clear()
            tempList = fakeList[currentChunkIndex].toMutableList()
            isSearchRequest = false
            reqeustCallback(tempList)
        } else {
            binding.recyclerView.gone()
            binding.noContactsText.visible()
        }
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            phoneNumbersFlow.collect { responseState ->
                binding.listLoaderLayout.gone()
                binding.shimmerLayout.gone()

                when (responseState) {
                    is ResultHandlerState.Ready -> {}
                    is ResultHandlerState.Loading -> {
                        // The shimmer is shown while the first chunk of the current mode loads,
                        // and the bottom loader is shown for later chunks.
                        if (isInSearchMode) {
                            if (searchChunkIndex == 0)
                                binding.shimmerLayout.visible()
                            else binding.listLoaderLayout.visible()
                        } else {
                            if (currentChunkIndex == 0)
                                binding.shimmerLayout.visible()
                            else binding.listLoaderLayout.visible()
                        }

                    }
                    is ResultHandlerState.Success -> {
                        // A returned connectedPhone is compared with each contact's phone after
                        // getOnlyNumbers. Only the first matching contact in the chunk is flagged,
                        // and a null on either side never matches.
                        responseState.response.data.details?.forEach { resolve ->
                            tempList.firstOrNull { contactItem ->
                                resolve?.connectedPhone?.let { it == contactItem.phone?.getOnlyNumbers() } == true
                            }?.let {
                                it.connectedToAlias = true
                            }
                        }

                        /*
                         *
                         * Bu yerda esa bir xil nomli bir nechta kontaktlar bo'lganida ularni bitta name ostidagi
                         * phones ro'yxatiga yig'ib beryapmiz, ya'ni bir xil nomli kontaktlar bitta name bo'lib chiqishi kerak
                         * xuddi alias list holatidagidek ...
                         *
                         * */

                        val groupAliasUserPhoneTempList = mutableListOf<VisaAliasUserPhoneItem>()

                        // Grouping happens only within the current chunk. For example, A(1), B(2),
                        // A(3) becomes A with phones 1 and 3, plus B with phone 2. The same name
                        // appearing in a later chunk becomes a separate entry.
                        tempList.forEach { contactItem ->
                            if (groupAliasUserPhoneTempList.any { it.name == contactItem.name }) {
                                groupAliasUserPhoneTempList.firstOrNull { it.name == contactItem.name }
                                    ?.phones?.add(contactItem)
                            } else {
                                val visaAliasUserPhoneItem =
                                    VisaAliasUserPhoneItem(contactItem.name)
                                visaAliasUserPhoneItem.phones.add(contactItem)
                                groupAliasUserPhoneTempList.add(visaAliasUserPhoneItem)
                            }
                        }
                        // The mode when the chunk was requested decides which list gets the chunk.
                        if (isSearchRequest) {
                            searchList.addAll(groupAliasUserPhoneTempList)
                            searchAdapter.notifyDataSetChanged()
                            searchChunkIndex++
                        } else {
                            activeList.addAll(groupAliasUserPhoneTempList)
                            adapter.notifyDataSetChanged()
                            currentChunkIndex++
                        }
                    }
                    is ResultHandlerState.Error -> {}
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles the answer to loadMoreContactsCallback by appending the new chunks and immediately
     * requesting the chunk at currentChunkIndex. An empty list adds nothing and requests nothing.
     */
    fun addMoreList(moreContactsList: List<PhoneContactItem>) {
        fakeList.addAll(moreContactsList.chunked(CONTACTS_GROUP_COUNT))
        if (currentChunkIndex < fakeList.size) {
            tempList.clear()
            tempList = fakeList[currentChunkIndex].toMutableList()
            isSearchRequest = false
            reqeustCallback(tempList)
        }
    }

    /**
     * Replaces the search chunks for the current query and requests the chunk at searchChunkIndex,
     * which the text handler has reset to 0. An empty result makes no request, so the search list
     * stays empty.
     */
    fun setSearchResults(list: List<PhoneContactItem>) {
        fakeSearchList = list.chunked(CONTACTS_GROUP_COUNT).toMutableList()
        if (fakeSearchList.isNotEmpty()) {
            tempList.clear()
            tempList = fakeSearchList[searchChunkIndex].toMutableList()
            isSearchRequest = true
            reqeustCallback(tempList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the dialog keeps no reference to the destroyed views.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing these lists also empties the adapters' data, because the adapters hold these
        // same instances.
        activeList.clear()
        tempList.clear()
        fakeList.clear()
        searchList.clear()
        fakeSearchList.clear()
    }
}
