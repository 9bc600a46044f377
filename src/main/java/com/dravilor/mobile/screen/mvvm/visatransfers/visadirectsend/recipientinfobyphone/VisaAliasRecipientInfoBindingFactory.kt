/*
 * Binds the fragment's existing root view to its generated view binding; requireView throws
 * IllegalStateException, so call this only while the view exists.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dravilor.app.databinding.FragmentVisaAliasRecipientInfoBinding

class VisaAliasRecipientInfoBindingFactory : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentVisaAliasRecipientInfoBinding.bind(fragment.requireView())
    }
}
