/*
 * Shows a searchable list of countries: the presenter loads them and drives this screen through
 * showProgress, showCountries and updateCountries. Every text change in the search field goes to
 * the presenter, which replies with a filtered list through updateCountries. showCountries builds
 * the adapter and wires up the recycler, so it has to run before updateCountries has any effect.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityVdCountriesBinding
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import com.dravilor.mobile.util.MyTextWatcher
import moxy.presenter.InjectPresenter

class VisaDirectCountriesActivity : BaseActivity(), VisaDirectCountriesView {

    private var countriesAdapter: VisaDirectCountriesAdapter? = null

    @InjectPresenter
    lateinit var mPresenter: VisaDirectCountriesPresenter

    private val binding by lazy { ActivityVdCountriesBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Injector.appComponent.inject(this)

        // Fires on each edit, so every keystroke starts a new filter pass over the loaded
        // countries.
        binding.inputSearch.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                mPresenter.searchCountry(text)
            }
        })
    }

    override fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCountries(list: List<VisaDirectCountriesDataItem>) {
        countriesAdapter = VisaDirectCountriesAdapter(list)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = countriesAdapter
        binding.recycler.setHasFixedSize(true)
    }

    override fun updateCountries(list: List<VisaDirectCountriesDataItem>) {
        // Does nothing while the adapter is still null, that is, before the first showCountries
        // call.
        countriesAdapter?.updateList(list)
    }
}
