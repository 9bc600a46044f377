/*
 * Binds VehiclesActivity's presenter field for Moxy: it declares one field named "presenter" of
 * type VehiclesPresenter, creates that presenter on demand and assigns the bound instance into the
 * activity.
 */
package com.dravilor.mobile.screen.vehicle

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `VehiclesActivity$$PresentersBinder` : PresenterBinder<VehiclesActivity>() {

    override fun getPresenterFields() =
        listOf<PresenterField<in VehiclesActivity>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<VehiclesActivity>(
                "presenter",
                 null,
                VehiclesPresenter::class.java
 ) {

        override fun bind(target: VehiclesActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as VehiclesPresenter
        }

        // Builds a new presenter with no arguments; the target activity is not used to build it.
        override fun providePresenter(delegateTarget: VehiclesActivity) = VehiclesPresenter()
    }
}
