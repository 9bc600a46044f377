/*
 * View contract for the image screen, declaring nothing beyond BaseView.
 */
package com.dravilor.mobile.screen.other.openimage

import com.dravilor.mobile.base.BaseView

interface OpenImageView : BaseView
