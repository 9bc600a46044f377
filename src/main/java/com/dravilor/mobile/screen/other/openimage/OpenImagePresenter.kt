/*
 * Presenter for the image screen, adding nothing to BasePresenter.
 */
package com.dravilor.mobile.screen.other.openimage

import com.dravilor.mobile.base.BasePresenter

import moxy.InjectViewState

@InjectViewState
class OpenImagePresenter : BasePresenter<OpenImageView>()
