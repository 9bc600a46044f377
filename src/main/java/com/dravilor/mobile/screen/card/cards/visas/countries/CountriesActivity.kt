/*
 * Screen for picking countries from a searchable list, returning the picks as an Activity result.
 * The caller passes the preselected names under "selected_countries" and the presenter loads the
 * countries. When loading ends, showCountries builds the adapter. Each change in the search field
 * goes to the presenter, which answers through updateCountries. The toolbar action button leads to
 * returnToFraudScreen, which puts the selection back under the same key and finishes.
 */
package com.dravilor.mobile.screen.card.cards.visas.countries

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityCountriesBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.card.cards.visas.fraud.FraudCountriesAdapter
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries.Country
import com.dravilor.mobile.util.MyTextWatcher
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.io.Serializable

class CountriesActivity : BaseActivity(), CountriesView {

    private var countriesAdapter: FraudCountriesAdapter? = null

    @InjectPresenter
    lateinit var mPresenter: CountriesPresenter

    private val binding: ActivityCountriesBinding by lazy {
        ActivityCountriesBinding.inflate(layoutInflater)
    }

    @ProvidePresenter
    fun providePresenter(): CountriesPresenter {
        // The launching intent must carry this extra, because a null value fails the cast to the
        // non-null List<String>.
        val selectedCountriesList = intent.getSerializableExtra("selected_countries") as List<String>

        return CountriesPresenter(selectedCountriesList)
    }

    /**
     * The keyboard opens with the screen, and the window resizes to fit above it.
     */
    override fun getSoftInputMode() =
        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setTitle(getString(R.string.countries))
        binding.toolbar.setBackButtonClickListener {
            // Hides the keyboard before leaving, so it is not left open after this screen closes.
            this.hideKeyboard()
            onBackPressed()
        }
        binding.toolbar.setActionButtonClickListener {
            mPresenter.onSaveButtonClick()
        }
        binding.inputSearch.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                mPresenter.searchCountry(text)
            }
        })
    }

    /**
     * Runs once the presenter has loaded the list. The adapter gets a mutable copy of the
     * selection, so changes made through it leave the presenter's list untouched.
     */
    override fun showCountries(countries: List<Country>, selectedCountriesList: List<String>) {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        countriesAdapter = FraudCountriesAdapter(prefs.language, countries, selectedCountriesList.toMutableList())
        binding.recycler.adapter = countriesAdapter
        binding.inputSearch.requestFocus()
    }

    override fun updateCountries(filteredCountries: List<Country>) {
        // Does nothing if the search text changes before showCountries has created the adapter.
        countriesAdapter?.updateList(filteredCountries)
    }

    override fun returnToFraudScreen() {
        val intent = Intent()
        // Returns the adapter's current selection, or the selection the screen was opened with if the
        // list has not loaded, under the same key the screen was opened with.
        intent.putExtra("selected_countries", (countriesAdapter?.enabledCountriesList?.toList() ?: this.intent.getSerializableExtra("selected_countries")) as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
