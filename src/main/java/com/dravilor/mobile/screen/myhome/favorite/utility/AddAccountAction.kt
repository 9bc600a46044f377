/*
 * Click callback asking the view model to add an account for myHomeId.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

class AddAccountAction(private val viewModel: UtilityViewModel, private val myHomeId: Long) :
    () -> Unit {
    override fun invoke() {
        viewModel.addAccount(myHomeId)
    }

}
