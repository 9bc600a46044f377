/*
 * Connects the activity's mPresenter field to Moxy. getPresenterFields lists one field. For that
 * field, providePresenter builds a new FastLoginSettingsPresenter, and bind writes the presenter
 * that Moxy returns back into the activity.
 */
package com.dravilor.mobile.screen.auth.fastloginsettings

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FastLoginSettingsActivity$$PresentersBinder` : PresenterBinder<FastLoginSettingsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FastLoginSettingsActivity>> {
        return arrayListOf<PresenterField<in FastLoginSettingsActivity>>().apply {
            add(MPresenterBinder())
        }
    }

    /**
     * "mPresenter" must match the activity's property name.
     */
    inner class MPresenterBinder : PresenterField<FastLoginSettingsActivity>(
        "mPresenter",
        null,
        FastLoginSettingsPresenter::class.java
    ) {

        override fun bind(target: FastLoginSettingsActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if presenter is null or of another type.
            target.mPresenter = presenter as FastLoginSettingsPresenter
        }

        override fun providePresenter(delegateTag: FastLoginSettingsActivity): MvpPresenter<*> {
            return FastLoginSettingsPresenter()
        }
    }
}
