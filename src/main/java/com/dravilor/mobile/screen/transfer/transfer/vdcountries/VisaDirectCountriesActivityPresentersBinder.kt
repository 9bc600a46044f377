/*
 * Tells Moxy that mPresenter is the activity's only presenter field: providePresenter creates a
 * VisaDirectCountriesPresenter with its no-argument constructor, and bind stores the presenter
 * Moxy hands back in that field, cast to that type.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `VisaDirectCountriesActivity$$PresentersBinder` : PresenterBinder<VisaDirectCountriesActivity>() {
  override fun getPresenterFields(): List<PresenterField<in VisaDirectCountriesActivity>> = mutableListOf<PresenterField<in VisaDirectCountriesActivity>>(MPresenterBinder())

  public class MPresenterBinder : PresenterField<VisaDirectCountriesActivity>("mPresenter", null, VisaDirectCountriesPresenter::class.java) {
    override fun bind(target: VisaDirectCountriesActivity, presenter: MvpPresenter<*>) {
      target.mPresenter = presenter as VisaDirectCountriesPresenter
    }

    override fun providePresenter(activity: VisaDirectCountriesActivity) = VisaDirectCountriesPresenter()
  }
}
