/*
 * Collects a passport number and a date of birth and enables the search button only while both
 * fields are long enough. Each field's watcher checks the other field, so typing in either one
 * re-evaluates the button. The date field is filled either by typing or through a date picker,
 * which writes its choice into a shared Calendar and formats it back into the field.
 */
package com.dravilor.mobile.screen.mvvm.myid.passportdata

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.FragmentPassportDataBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.MyTextWatcher

import java.util.Calendar

import javax.inject.Inject

class PassportDataFragment : MyIdBaseFragment(R.layout.fragment_passport_data) {
  private val binding by viewBinding(FragmentPassportDataBinding::bind)

  @Inject lateinit var dateTimeUtil: DateTimeUtil
  /**
   * Shared by every picker selection; only the year, month and day are overwritten, so the time of
   * day stays as it was when the fragment was created.
   */
  private var date = Calendar.getInstance()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs before onViewCreated, so dateTimeUtil is already set when the picker listener first
    // uses it.
    Injector.appComponent.inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setListeners()
    binding.passportNumberInput.setFilter(arrayOf(InputFilter.AllCaps()))
  }

  private fun setListeners() {

    binding.passportNumberInput.setTextChangedListener(object : MyTextWatcher() {
      override fun onTextChanged(text: String) {
        // Both fields must hold at least 10 characters, for example a 9-character passport number
        // keeps the button disabled until a 10th character arrives, provided the date field
        // already has 10.
        if (text.length >= 10 && binding.dateOfBirthInput.text.length >= 10) {
          binding.searchButton.enable()
        } else {
          binding.searchButton.disable()
        }
      }
    }, lifecycleScope)

    binding.dateOfBirthInput.setTextChangedListener(object : MyTextWatcher() {
      override fun onTextChanged(text: String) {
        // The picker's action button is shown only while the field is empty, so it disappears once
        // a date is present.
        if (text.isEmpty()) binding.dateOfBirthInput.showInputActionButton(true)
        else binding.dateOfBirthInput.showInputActionButton(false)

        if (text.length >= 10 && binding.passportNumberInput.text.length >= 10) {
          binding.searchButton.enable()
        } else {
          binding.searchButton.disable()
        }
      }
    }, lifecycleScope)

    binding.dateOfBirthInput.setInputActionClickListener {
      // The dialog always opens on today's date, not on the previously chosen one.
      DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
        date[Calendar.YEAR] = year
        date[Calendar.MONTH] = month
        date[Calendar.DAY_OF_MONTH] = dayOfMonth

        // Setting the text triggers the watcher above, which rechecks the search button.
        binding.dateOfBirthInput.setText(dateTimeUtil.formatDate(date))
      }, dateTimeUtil.getCurrentDateInCalendarFormat()[Calendar.YEAR], dateTimeUtil.getCurrentDateInCalendarFormat()[Calendar.MONTH], dateTimeUtil.getCurrentDateInCalendarFormat()[Calendar.DAY_OF_MONTH]).show()
    }
  }
}
