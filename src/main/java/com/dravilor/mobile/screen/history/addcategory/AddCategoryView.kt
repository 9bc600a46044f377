/*
 * Declares what a presenter can tell the add-category screen to do: set up, toggle progress,
 * render payment categories and show a tag.
 */
package com.dravilor.mobile.screen.history.addcategory

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory

interface AddCategoryView : BaseView {
    fun init()
    fun showProgress(show: Boolean)
    fun showCategory(data: List<PaymentCategory>)
    fun showTag()
}
