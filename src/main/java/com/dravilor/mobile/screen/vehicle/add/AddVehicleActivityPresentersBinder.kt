/*
 * Moxy presenter binder for AddVehicleActivity. It declares a single presenter field, creates a
 * fresh AddVehiclePresenter when Moxy asks for one, and stores the presenter Moxy hands back into
 * the activity's presenter property.
 */
package com.dravilor.mobile.screen.vehicle.add

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AddVehicleActivity$$PresentersBinder` : moxy.PresenterBinder<AddVehicleActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AddVehicleActivity>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<AddVehicleActivity>(
        "presenter", null, AddVehiclePresenter::class.java
    ) {
        override fun bind(target: AddVehicleActivity, presenter: MvpPresenter<*>) {
            // The cast expects the presenter that providePresenter creates.
            target.presenter = presenter as AddVehiclePresenter
        }

        override fun providePresenter(target: AddVehicleActivity): MvpPresenter<*> =
            AddVehiclePresenter()
    }
}
