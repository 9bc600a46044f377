/*
 * Card security settings screen. It lets the user turn on an operations filter with ATM, POS and
 * e-commerce checkboxes, and a countries filter with an entry for the selected countries. Widget
 * events go to a Moxy `FraudPresenter`, which drives the screen back through the `FraudView`
 * setters. Countries are picked in `CountriesActivity`, started for a result; the returned list
 * goes back to the presenter along with the current countries switch state. Save sends a snapshot
 * of every widget's state.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dravilor.app.databinding.ActivityFraudBinding
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.card.cards.visas.countries.CountriesActivity
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.IpakSwitch
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.io.Serializable

class FraudActivity : BaseActivity(), FraudView, IpakCheckbox.IpakCheckboxListener {

    /**
     * Moxy sets this field through the presenters binder, using the instance built by
     * providePresenter, before onCreate's listeners can call it.
     */
    @InjectPresenter
    lateinit var mPresenter: FraudPresenter

    /**
     * The binding is inflated lazily on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding: ActivityFraudBinding by lazy {
        ActivityFraudBinding.inflate(layoutInflater)
    }

    @ProvidePresenter
    fun providePresenter(): FraudPresenter {
        // If the activity was started without a "card_id" extra, the presenter is created with a
        // null card id.
        val args = intent?.extras
        val cardId = args?.getString("card_id")
        return FraudPresenter(cardId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.card_security)
        setToolbarBackClickListener(binding.toolbar)

        binding.switchOperationsFilter.setToggleChangedListener(object :
            IpakSwitch.ToggleChangedListener {
            // checkedByHuman is ignored here, so toggles made in code, such as
            // setOperationsFilterChecked, also reach the presenter.
            override fun onToggleChanged(checked: Boolean, checkedByHuman: Boolean) {
                mPresenter.onOperationsFilterChanged(checked)
            }
        })
        binding.checkboxAtm.setCheckboxListener(this)
        binding.checkboxPos.setCheckboxListener(this)
        binding.checkboxEcomm.setCheckboxListener(this)

        binding.switchCountriesFilter.setToggleChangedListener(object :
            IpakSwitch.ToggleChangedListener {
            override fun onToggleChanged(checked: Boolean, checkedByHuman: Boolean) {
                mPresenter.onCountriesFilterChanged(checked)
            }
        })

        // The presenter gets the widget states as they are at tap time rather than any state it
        // stored itself.
        binding.toolbar.setActionButtonClickListener {
            mPresenter.onSaveButtonClick(
                binding.switchOperationsFilter.isToggleOn(),
                binding.checkboxAtm.isChecked,
                binding.checkboxPos.isChecked,
                binding.checkboxEcomm.isChecked,
                binding.switchCountriesFilter.isToggleOn()
            )
        }
        binding.selectedCountriesCheckbox.setOnClickListener {
            mPresenter.onCountriesListClick()
        }
    }

    // At least one operation type must stay enabled
    override fun onCheckChanged(
        checkbox: IpakCheckbox,
        checked: Boolean,
        checkedByHuman: Boolean
    ) {
        // The listener runs after the checkbox has taken its new state, so all three being off
        // means the user just cleared the last one. For example, with only ATM on, unchecking ATM
        // makes all three false and ATM is turned back on. Changes made in code are not checked,
        // so the presenter can set all three off.
        if (checkedByHuman &&
            !binding.checkboxAtm.isChecked &&
            !binding.checkboxPos.isChecked &&
            !binding.checkboxEcomm.isChecked
        ) {
            checkbox.isChecked = true
            showToast(this, R.string.fraud_cannot_turn_off_all_operations)
        }
    }

    override fun showContainer(show: Boolean) {
        binding.container.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        binding.toolbar.setActionButtonInProgress(inProgress)
    }

    /**
     * A nullable value is passed straight to the switch, so what null means is decided by
     * IpakSwitch.
     */
    override fun setOperationsFilterChecked(checked: Boolean?) {
        binding.switchOperationsFilter.setToggleOn(checked)
    }

    /**
     * Null is treated like false and hides the checkboxes.
     */
    override fun showCheckboxesContainer(show: Boolean?) {
        binding.operationCheckboxesContainer.visibility =
            if (show == true) View.VISIBLE else View.GONE
    }

    override fun setAtmCheckboxChecked(checked: Boolean?) {
        binding.checkboxAtm.setChecked(checked)
    }

    override fun setPosCheckboxChecked(checked: Boolean?) {
        binding.checkboxPos.setChecked(checked)
    }

    override fun setEcommCheckboxChecked(checked: Boolean?) {
        binding.checkboxEcomm.setChecked(checked)
    }

    override fun setCountriesFilterChecked(checked: Boolean?) {
        binding.switchCountriesFilter.setToggleOn(checked)
    }

    override fun showCountriesList(show: Boolean?) {
        binding.selectedCountriesCheckbox.visibility =
            if (show == true) View.VISIBLE else View.GONE
    }

    override fun setSelectedCountriesCheckboxChecked(checked: Boolean) {
        binding.selectedCountriesCheckbox.isChecked = checked
    }

    override fun setCountriesList(map: Map<String, String>?) {
        // The map is keyed by language code; if the current prefs language has no entry, null text
        // is passed.
        binding.selectedCountriesCheckbox.setText(map?.get(prefs.language))
    }

    override fun setCountyNotSelected() {
        binding.selectedCountriesCheckbox.setText(getString(R.string.country_not_selected))
    }

    override fun openCountryPickerScreen(enabledCountriesList: List<String>?) {
        // The list is sent under "selected_countries", the same key onActivityResult reads back
        // from the picker's result.
        val selectedCountriesList: Serializable = enabledCountriesList as Serializable

        val intent = Intent(this, CountriesActivity::class.java)
        intent.putExtra("selected_countries", selectedCountriesList)

        startActivityForResult(intent, REQUEST_CODE_PICK_COUNTRIES)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results are ignored, so the previous selection stays
        // in place.
        if (requestCode == REQUEST_CODE_PICK_COUNTRIES && resultCode == RESULT_OK) {
            val selectedCountriesList: Serializable? =
                data?.getSerializableExtra("selected_countries")
            // The switch state is read now so the presenter gets it together with the new list.
            val isChecked: Boolean = binding.switchCountriesFilter.isToggleOn()
            mPresenter.onCountriesSelected(isChecked, selectedCountriesList as List<String>)
        }
    }

    override fun showSuccessMessage() {
        showToast(this, R.string.saved_successfully)
    }

    override fun closeScreen() {
        finish()
    }
}
