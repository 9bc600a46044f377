/*
 * Drives the account-ordering screen: when the view first attaches it sets up its lists, loads the
 * account products and selects the first one. selectProduct stores the chosen product and pushes
 * its terms, branches, title, description and advantages to the view. openNewAccount then sends an
 * order for that stored product and the given branch. Both requests toggle the view's loading
 * state and deliver results on the UI scheduler.
 */
package com.dravilor.mobile.screen.account.order.page

import com.dravilor.mobile.R
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProduct
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.accounts.order.AccountOrderUseCase
import com.dravilor.mobile.usecase.main.MainUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class OrderAccountScreenPresenter :
    BasePresenter<OrderAccountScreenView>() {

    /**
     * Set only by selectProduct; openNewAccount sends nothing while this is null.
     */
    private var accountProduct: AccountProduct? = null
    /**
     * Cycles through the loaded palette, e.g. with 5 colors position 7 gives colors[2]; colors is
     * lateinit, so this works only after onFirstViewAttach has run.
     */
    fun getColor(position: Int): Int {
        return colors[position % colors.size]
    }

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var useCase: AccountOrderUseCase

    @Inject
    lateinit var mainUseCase: MainUseCase

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var prefs: Prefs

    private lateinit var colors: IntArray

    /**
     * Injection runs at construction so every lateinit dependency is set before onFirstViewAttach
     * uses it.
     */
    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setupTermsRV()
        viewState.setupProductsRV()
        viewState.setupOpportunitiesRV()


        colors = resUtil.getColors(R.array.ipakColors)
        // The opportunities list starts empty and fills only once a product is selected.
        viewState.showOpportunities(ArrayList())

        viewState.loadingState(true)

        // If data is null, the product list is left untouched and nothing is selected, but loading
        // is still switched off.
        addDisposable(useCase.getAccountProducts()
            .observeOn(schedulerProvider.ui)
            .subscribeWith(object :
                CallbackWrapper<ApiResponse<List<AccountProduct>>>(viewState) {
                override fun onSuccess(t: ApiResponse<List<AccountProduct>>) {
                    t.data?.let { data ->
                        viewState.showProducts(data)
                        // The first product is selected automatically, so terms and branches
                        // appear without any user action; an empty list selects nothing.
                        data.firstOrNull()?.let { selectProduct(it) }
                    }
                    viewState.loadingState(false)
                }

                override fun onError(e: Throwable) {
                    viewState.loadingState(false)
                    // Passes a block that finishes the screen to the wrapper's onError overload,
                    // so a failed product load closes the screen.
                    onError(e) {
                        viewState.finish()
                    }
                }
            })
        )
    }


    fun selectProduct(item: AccountProduct) {
        accountProduct = item
        viewState.showTerms(item.terms)
        viewState.showBranches(item.branch)
        viewState.setTypeCardText(item.title)
        viewState.setDescription(item.description)
        viewState.showOpportunities(item.advantages)
    }

    /**
     * Checks the branch first, then the product; each failure is reported through
     * viewState.onError and no request is sent.
     */
    fun openNewAccount(branchID: String?) {
        if (branchID == null) {
            viewState.onError(Throwable("Branch not selected !"))
            return
        }

        if (accountProduct == null) {
            viewState.onError(Throwable("Account Product not selected !"))
            return
        }

        // Loading is shown on subscribe and cleared either on completion or in onError.
        addDisposable(
            useCase.openNewAccount(OrderAccountRequest(accountProduct?.id ?: -1, branchID))
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    viewState.loadingState(true)
                }.doOnComplete {
                    viewState.loadingState(false)
                }.subscribeWith(object : CallbackWrapper<OrderAccountResponse>(viewState) {
                    override fun onSuccess(t: OrderAccountResponse) {
                        viewState.showSuccessDialog()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewState.loadingState(false)
                    }
                })
        )
    }
}
