/*
 * Decides which international transfer screen to open and requires a one-time terms agreement,
 * stored in Prefs, before the Korona path. The activity calls onIntTransferClick on a tap. It
 * calls onTermsAgreed after the user agrees in the terms dialog. Both methods answer only through
 * viewState.
 */
package com.dravilor.mobile.screen.globaltransfers

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.main.MainUseCase
import com.dravilor.mobile.util.TermsUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class GlobalTransfersPresenter : BasePresenter<GlobalTransfersView>() {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var mainUseCase: MainUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var termsUtil: TermsUtil

    init {
        Injector.appComponent.inject(this)
    }

    /**
     * Any string other than "western_union" is handled as Korona here. It is shown the terms until
     * they are agreed, and opens Korona after that.
     */
    fun onIntTransferClick(type: String) {
        if (type == "western_union") {
            viewState.openWesternUnion()
        } else {
            if (!prefs.getTermsAgreed(getTermsAgreedKey())) {
                viewState.showTermsDialog(getTermsUrl(), type)
            } else {
                viewState.openKoronaPay()
            }
        }
    }

    fun onTermsAgreed(type: String) {
        // A single key is shared by every type, so agreeing once skips the terms dialog from then
        // on.
        prefs.setTermsAgreed(getTermsAgreedKey(), true)
        if (type == "korona") {
            viewState.openKoronaPay()
        } else if (type == "western_union") {
            viewState.openWesternUnion()
        }
    }

    private fun getTermsUrl(): String {
        // The document name depends on the current prefs.language, so the terms file follows the
        // app language.
        return "https://api.bank.example:5444/api-live/cache/mtko_rules_" + prefs.language + ".pdf"
    }

    private fun getTermsAgreedKey(): String {
        return "terms_korona_pay_agreed"
    }
}
