/*
 * Shows the user's profile as labeled rows. Unidentified users first get rows built from stored
 * phone and email. The presenter's load then calls setUserInfo, which rebuilds the list from the
 * response, while showToolbarProgress toggles the spinner around the request.
 */
package com.dravilor.mobile.screen.profile.profileinfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityProfileInfoBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo
import com.dravilor.mobile.screen.profile.adapter.ProfileInfoAdapter
import moxy.presenter.InjectPresenter

class ProfileInfoActivity : BaseActivity(), ProfileInfoView {

    /**
     * Filled by ProfileInfoActivity$$PresentersBinder, which assigns the presenter Moxy provides.
     */
    @InjectPresenter
    lateinit var mPresenter: ProfileInfoPresenter

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityProfileInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)

        // Unidentified users see an inactive status with stored phone and email at once, before
        // the network result arrives.
        if (!prefs.isUserIdentified) {
            val items = arrayListOf<IpakDetail>().apply {
                add(IpakDetail(getString(R.string.status), getString(R.string.inactive)))
                add(
                    IpakDetail(
                        getString(R.string.phone_number),
                        prefs.userPhone
                    )
                )
                add(IpakDetail(getString(R.string.email), prefs.userEmail))
            }
            setAdapterInfo(items)
        }

        // Runs after the local rows are set, so the progress shown by the presenter is not hidden
        // again by that setAdapterInfo call.
        mPresenter.loadUserInfo()
    }

    override fun setUserInfo(userInfo: UserInfo?) {
        val items = arrayListOf<IpakDetail>().apply {
            // A null response or an empty passport number gives an inactive status row; for
            // unidentified users the locally stored phone and email rows are kept after it.
            if (userInfo?.passportNumber.isNullOrEmpty()) {
                add(IpakDetail(getString(R.string.status), getString(R.string.inactive)))
                if (!prefs.isUserIdentified) {
                    add(IpakDetail(getString(R.string.phone_number), prefs.userPhone))
                    add(IpakDetail(getString(R.string.email), prefs.userEmail))
                }
            } else {
                add(IpakDetail(getString(R.string.status), getString(R.string.active)))
                // userInfo cannot be null in this branch, since its passport number was read as
                // non-empty; the ?. operators only satisfy the compiler.
                add(IpakDetail(getString(R.string.client_id_), userInfo?.idClient))
                add(IpakDetail(getString(R.string.branch_code_), userInfo?.branch))
                // ProfileInfoAdapter prefixes this row with "+" and formats the birthday row,
                // matching both by these title strings.
                add(IpakDetail(getString(R.string.phone_number), userInfo?.userPhone))
                add(IpakDetail(getString(R.string.email), userInfo?.userEmail))
                add(IpakDetail(getString(R.string.date_birthday), userInfo?.birthday))
                // Serial and number are joined by a space, e.g. "AA" and "1234567" give "AA
                // 1234567".
                add(
                    IpakDetail(
                        getString(R.string.passport_series),
                        "${userInfo?.passportSerial} ${userInfo?.passportNumber}"
                    )
                )
                add(
                    IpakDetail(
                        getString(R.string.passport_issuance),
                        userInfo?.passportPlaceRegistration
                    )
                )
                add(IpakDetail(getString(R.string.address), userInfo?.pPostAddress))
                add(IpakDetail(getString(R.string.tax), userInfo?.numberTaxRegistration))
            }
        }
        setAdapterInfo(items)
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        with(binding) { progress.visibility = if (inProgress) View.VISIBLE else View.GONE }
    }

    /**
     * Builds a new layout manager and adapter on each call, so the list is replaced wholesale, and
     * hides the progress bar.
     */
    private fun setAdapterInfo(items: ArrayList<IpakDetail>) {
        with(binding) {
            progress.visibility = View.GONE
            userInfoRecyclerView.layoutManager = LinearLayoutManager(this@ProfileInfoActivity)
            userInfoRecyclerView.adapter = ProfileInfoAdapter(items)
        }
    }
}
