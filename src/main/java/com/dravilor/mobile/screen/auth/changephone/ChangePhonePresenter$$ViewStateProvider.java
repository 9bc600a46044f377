/*
 * Supplies Moxy with a new ChangePhoneView$$State each time a view state for ChangePhonePresenter
 * is requested.
 */
package com.dravilor.mobile.screen.auth.changephone;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangePhonePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangePhoneView$$State();
    }
}
