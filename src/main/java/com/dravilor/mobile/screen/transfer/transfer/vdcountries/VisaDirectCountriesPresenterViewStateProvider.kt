/*
 * Supplies the presenter's view state as a new VisaDirectCountriesView$$State instance.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

public class `VisaDirectCountriesPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `VisaDirectCountriesView$$State`()
}
