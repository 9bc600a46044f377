/*
 * Returns the same fragment instance on every call, as a no-argument function.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import androidx.fragment.app.Fragment

class FragmentHolderProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
