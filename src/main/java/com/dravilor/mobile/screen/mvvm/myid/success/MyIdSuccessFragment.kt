/*
 * Shows the end screen of the identity flow: a bold Roboto congratulations title, an exit button
 * back to the profile screen, and a back press that does nothing. When the arguments hold a
 * UserInfo under myid_user_info, the cached session is cleared and the user's fields are written
 * to prefs. The identified flag is then copied from prefs into localDataSource in a coroutine, and
 * the first name is shown in upper case. Last, it asks the hosting MyIdActivity, if there is one,
 * to show the app review dialog.
 */
package com.dravilor.mobile.screen.mvvm.myid.success

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentVisaDirectSuccessBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseComponent
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment
import kotlinx.coroutines.launch

class MyIdSuccessFragment :
    MyIdBaseFragment(R.layout.fragment_visa_direct_success) {

    private val binding by viewBinding(FragmentVisaDirectSuccessBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so it is done before onViewCreated runs.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transferTitleTextView.typeface = Typeface.createFromAsset(
            context?.assets,
            "fonts/Roboto-Bold.ttf"
        )
        binding.transferTitleTextView.text = getString(R.string.my_id_congratulations_text)
        binding.exitButton.setOnClickListener {
            // With inclusive set to false, this pops every destination above profileFragment and
            // keeps profileFragment itself.
            findNavController().popBackStack(R.id.profileFragment, false)
        }
        // The callback is tied to viewLifecycleOwner, so back presses are swallowed only while
        // this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is blocked on this screen
                }
            }
        )

        arguments?.getSerializable("myid_user_info")?.let {
            try {
                // This runs before the cast, so the cache is cleared even when the argument is not
                // a UserInfo and nothing gets saved.
                BaseComponent.removeCache(prefs)
                val userInfo = arguments?.getSerializable("myid_user_info") as? UserInfo

                userInfo?.let {
                    prefs.setUserInfo(
                        userInfo.idClient,
                        userInfo.family,
                        userInfo.firstName,
                        userInfo.patronymic,
                        userInfo.remoteAuth,
                        userInfo.userLogin
                    )
                    // This reads prefs.isUserIdentified after setUserInfo has run. Exceptions
                    // thrown inside this coroutine are not caught by the surrounding try.
                    lifecycleScope.launch {
                        localDataSource.setUserIdentified(prefs.isUserIdentified)
                    }

                    binding.userName.text = prefs.userFirstName?.uppercase()
                }
            } catch (e: Exception) {
                // Failures while saving user info are ignored
            }
        }
        (activity as? MyIdActivity)?.showAppReviewDialog()
    }
}
