/*
 * Gives Moxy the activity's single presenter field: the inner descriptor creates a new
 * ProfileInfoPresenter on request and writes the presenter Moxy hands back into mPresenter.
 */
package com.dravilor.mobile.screen.profile.profileinfo

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Binds the @InjectPresenter field of ProfileInfoActivity; Moxy finds this class by its name.

class `ProfileInfoActivity$$PresentersBinder` : PresenterBinder<ProfileInfoActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileInfoActivity>> {
        val presenters = ArrayList<PresenterField<in ProfileInfoActivity>>(1)
        presenters.add(MPresenterBinder())
        return presenters
    }
    
    inner class MPresenterBinder : PresenterField<ProfileInfoActivity>(
        "mPresenter",
        null,
        ProfileInfoPresenter::class.java
    ) {
        override fun bind(target: ProfileInfoActivity, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes a presenter of any other class.
            target.mPresenter = presenter as ProfileInfoPresenter
        }
        
        /**
         * The activity argument is unused; every request builds a fresh presenter.
         */
        override fun providePresenter(delegateProvider: ProfileInfoActivity): MvpPresenter<*> {
            return ProfileInfoPresenter()
        }
    }
}
