/*
 * Shows a bottom sheet that lists phone contacts in pages of up to 50 and sends the one the user
 * taps back to the parent fragment. The contacts passed in the arguments are split into chunks.
 * Each chunk is copied into tempList and handed to the view model. When phoneNumbersListState
 * emits Success, the code flags linked phones, groups the chunk by name and appends it to the main
 * or search list. Reaching the bottom sends the next chunk, or asks the view model for more
 * contacts once the chunks run out. A debounced search uses a second adapter with its own chunks
 * and index, and isChunkPending keeps one chunk in flight at a time.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.app.databinding.BottomSheetCardSourcesDailogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.getOnlyNumbers
import com.dravilor.mobile.helpers.textChanges
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.adapter.VisaDirectContactsAdapter
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.util.contacts.PhoneContactItem
import com.dravilor.mobile.util.contacts.VisaAliasUserPhoneItem
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VisaDirectContactsDialog : BaseBottomSheetDialog() {

    companion object {
        private const val CHUNK_SIZE = 50
        private const val ARG_INITIAL_CONTACTS = "ARG_INITIAL_CONTACTS"

        fun newInstance(
            initialList: List<PhoneContactItem>
        ): VisaDirectContactsDialog {
            val fragment = VisaDirectContactsDialog()
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList takes that type;
            // showInitialContacts reads it back under the same key.
            args.putParcelableArrayList(ARG_INITIAL_CONTACTS, ArrayList(initialList))
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The viewModels delegate is lazy, so the factory lambda only reads viewModelFactory on first
     * use, which comes after injection in onCreate.
     */
    private val viewModel: VisaDirectContactsDialogViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(BottomSheetCardSourcesDailogBinding::bind)
    /**
     * Publishes the tapped grouped item under the literal result and value keys, then closes the
     * sheet; the public constants at the end of the file hold the same strings.
     */
    private val contactSelectCallback: (VisaAliasUserPhoneItem) -> Unit = {
        parentFragmentManager.setFragmentResult(
            "CONTACTS_DIALOG_RESULT",
            bundleOf("SELECTED_CONTACT" to it)
        )
        dismiss()
    }
    /**
     * Grouped rows of the main list; the adapter field is built with this same list instance, and
     * only the Success branch appends to it.
     */
    private val activeList: MutableList<VisaAliasUserPhoneItem> = mutableListOf()
    /**
     * The chunk currently sent to the view model; the Success handler flags and groups whatever
     * this holds when the result arrives, so it must not be replaced while a chunk is pending.
     */
    private var tempList: MutableList<PhoneContactItem> = mutableListOf()
    /**
     * Contacts split into chunks of CHUNK_SIZE; currentChunkIndex is the next chunk to send, so
     * with 120 contacts the chunks hold 50, 50 and 20 and the index runs 0 to 3.
     */
    private var fakeList: MutableList<List<PhoneContactItem>> = mutableListOf()
    private var currentChunkIndex = 0
    private val searchList: MutableList<VisaAliasUserPhoneItem> = mutableListOf()
    private var fakeSearchList: MutableList<List<PhoneContactItem>> = mutableListOf()
    private val adapter = VisaDirectContactsAdapter(activeList, contactSelectCallback)
    private val searchAdapter = VisaDirectContactsAdapter(searchList, contactSelectCallback)
    private var isInSearchMode = false
    private var searchChunkIndex = 0
    /**
     * Set when a chunk is sent and cleared on Success or any other non-Loading state, so repeated
     * bottom-reached scroll events do not send the same chunk twice.
     */
    private var isChunkPending = false
    /**
     * Tells the Success handler whether the grouped rows go to searchList or activeList and which
     * index to advance.
     */
    private var isSearchRequest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onViewCreated first touches viewModel, or the lateinit
        // factory would be read uninitialised.
        Injector.getAppComponent().inject(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_card_sources_dailog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the sheet is shown, so the full-height behaviour is set on a dialog that is
        // already displayed.
        dialog.setOnShowListener { dialogInterface ->
            setFullHeightBehaviour(dialogInterface, true, -1)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCollect()
        with(binding) {
            title.text = getString(R.string.select_contact)
            title.visible()
            closeButton.setOnClickListener { dismiss() }
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false only when the list cannot move further down,
                    // that is, the last row is visible.
                    if (!recyclerView.canScrollVertically(1) && !isChunkPending) {
                        if (!isInSearchMode) {
                            isChunkPending = true
                            // When every chunk has been sent, for example index 3 of 3, the view
                            // model is asked for more contacts instead.
                            if (currentChunkIndex < fakeList.size) {
                                tempList.clear()
                                tempList = fakeList.getOrNull(currentChunkIndex).orEmpty().toMutableList()
                                isSearchRequest = false
                                viewModel.onNewList(tempList)
                            } else {
                                loadMoreContacts()
                            }
                        } else {
                            // Search results are never extended from the view model; once the
                            // search chunks run out, further scrolling does nothing and
                            // isChunkPending stays unchanged.
                            if (searchChunkIndex < fakeSearchList.size) {
                                isChunkPending = true
                                tempList.clear()
                                tempList = fakeSearchList.getOrNull(searchChunkIndex).orEmpty().toMutableList()
                                isSearchRequest = true
                                viewModel.onNewList(tempList)
                            }
                        }
                    }
                }
            })
        }

        binding.listLoader.root.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.viewBackground,
                null
            )
        )
        binding
            .searchInput
            .textChanges()
            .debounce(1_000L)
            .onEach { text ->
                if (text.isNullOrEmpty()) {
                    // Clearing the query switches back to the main adapter; activeList and
                    // currentChunkIndex are left as they were, so paging resumes where it stopped.
                    binding.recyclerView.adapter = adapter
                    isInSearchMode = false
                } else {
                    binding.recyclerView.adapter = searchAdapter
                    // Each new query empties the shown results and restarts search paging at chunk
                    // 0 before the first chunk is sent.
                    searchList.clear()
                    searchAdapter.notifyDataSetChanged()
                    isInSearchMode = true
                    searchChunkIndex = 0
                    fakeSearchList.clear()
                    val searchText = text.toString()
                    setSearchResults(viewModel.searchContact(searchText))
                }
            }
            .launchIn(lifecycleScope)

        showInitialContacts()
    }

    private fun showInitialContacts() {
        val initialContacts = arguments?.getParcelableArrayList<PhoneContactItem>(ARG_INITIAL_CONTACTS)
            ?.toList() ?: emptyList()

        lifecycleScope.launch {
            // Chunking runs here, after loadCollect has been called, so the collector for
            // phoneNumbersListState is already registered.
            fakeList = initialContacts.chunked(CHUNK_SIZE).toMutableList()

            if (fakeList.isNotEmpty()) {
                isChunkPending = true
                tempList.clear()
                tempList = fakeList.getOrNull(currentChunkIndex).orEmpty().toMutableList()
                isSearchRequest = false
                viewModel.onNewList(tempList)
            } else {
                // With no contacts in the arguments, nothing is sent to the view model and the
                // empty-state text replaces the list.
                binding.recyclerView.gone()
                binding.noContactsText.visible()
            }
        }
    }

    private fun loadMoreContacts() {
        lifecycleScope.launch {
            // Passes the count of grouped rows already shown, not the count of single contacts, as
            // the offset for getContacts.
            val lastIndex = activeList.size
            val moreContactsList = viewModel.getContacts(lastIndex)
            addMoreList(moreContactsList)
        }
    }

    private fun loadCollect() {
        // launchWhenStarted keeps collection paused while the fragment is below the started state.
        lifecycleScope.launchWhenStarted {
            viewModel.phoneNumbersListState.collect { state ->
                binding.listLoaderLayout.gone()
                binding.shimmerLayout.gone()
                when (state) {
                    is ResultHandlerState.Loading -> {
                        if (isInSearchMode) {
                            // The full shimmer is used for the first chunk of a list, when nothing
                            // is shown yet; later chunks use the smaller list loader below the
                            // rows.
                            if (searchChunkIndex == 0) {
                                binding.shimmerLayout.visible()
                            } else {
                                binding.listLoaderLayout.visible()
                            }
                        } else {
                            if (currentChunkIndex == 0) {
                                binding.shimmerLayout.visible()
                            } else {
                                binding.listLoaderLayout.visible()
                            }
                        }
                    }

                    is ResultHandlerState.Success -> {
                        isChunkPending = false
                        // For each detail, only the first contact in the chunk whose phone, passed
                        // through getOnlyNumbers(), equals connectedPhone is flagged; details with
                        // a null connectedPhone flag nothing.
                        state.response.data.details?.forEach { detail ->
                            val contact = tempList.find { contact ->
                                detail?.connectedPhone?.let { it == contact.phone?.getOnlyNumbers() } == true
                            }
                            contact?.connectedToAlias = true
                        }
                        // Group contacts of the current chunk by name
                        val distinctedList = mutableListOf<VisaAliasUserPhoneItem>()
                        // Grouping only spans the current chunk; for example, Ann 111, Bob 222 and
                        // Ann 333 become two rows, Ann with two phones and Bob with one, but an
                        // Ann in the next chunk gets a new row.
                        tempList.forEach {
                            val visaAliasUserPhoneItem = distinctedList.find { item ->
                                item.name == it.name
                            }
                            if (visaAliasUserPhoneItem != null) {
                                visaAliasUserPhoneItem.phones.add(it)
                            } else {
                                val newVisaAliasUserPhoneItem = VisaAliasUserPhoneItem(it.name)
                                newVisaAliasUserPhoneItem.phones.add(it)
                                distinctedList.add(newVisaAliasUserPhoneItem)
                            }
                        }
                        if (isSearchRequest) {
                            searchList.addAll(distinctedList)
                            searchAdapter.notifyDataSetChanged()
                            // The chunk index moves forward only on Success. A bottom-reached
                            // event that arrives earlier is ignored while the chunk is pending.
                            searchChunkIndex += 1
                        } else {
                            activeList.addAll(distinctedList)
                            adapter.notifyDataSetChanged()
                            currentChunkIndex += 1
                        }
                    }

                    else -> isChunkPending = false
                }
            }
        }
    }

    private fun addMoreList(result: List<PhoneContactItem>) {
        // The new chunks are appended after the used ones, so currentChunkIndex, which equals the
        // old size, now points at the first new chunk.
        fakeList.addAll(result.chunked(CHUNK_SIZE))
        tempList.clear()
        tempList = fakeList.getOrNull(currentChunkIndex).orEmpty().toMutableList()
        isSearchRequest = false
        viewModel.onNewList(tempList)
    }

    private fun setSearchResults(result: List<PhoneContactItem>) {
        // Replaces the search chunks outright; an empty result sends nothing, and the search list
        // stays empty.
        fakeSearchList = result.chunked(CHUNK_SIZE).toMutableList()
        if (fakeSearchList.isNotEmpty()) {
            isChunkPending = true
            tempList.clear()
            tempList = fakeSearchList.getOrNull(searchChunkIndex).orEmpty().toMutableList()
            isSearchRequest = true
            viewModel.onNewList(tempList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activeList.clear()
        tempList.clear()
        fakeList.clear()
        searchList.clear()
        fakeSearchList.clear()
    }
}

/**
 * Public copies of the result and value keys used in contactSelectCallback, for a listener on the
 * parent fragment manager to register and read with.
 */
const val CONTACTS_DIALOG_RESULT = "CONTACTS_DIALOG_RESULT"
const val SELECTED_CONTACT = "SELECTED_CONTACT"

private const val CONTACTS_GROUP_COUNT = 50
private const val ARG_INITIAL_CONTACTS = "ARG_INITIAL_CONTACTS"
