/*
 * Holds the state of a screen for editing a saved account. getFavorite loads a favorite by id and
 * fills the supplier, its menus, the first menu's parameters and the validity flag. dataChanged
 * swaps in one edited parameter and checks validity again. updateAccount and
 * getPersonalAccountInfo both send the current parameters; the second also expands selected
 * "master" values into their sub-parameters. Successful results become one-shot events in
 * myViewState, which setConsumed clears. getFavorite should run first, because the other calls
 * read the supplier and parameters it sets.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByIdUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseParam
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.updateAccount.state.UpdateServiceViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import de.belraria.composestateevents.consumed
import de.belraria.composestateevents.triggered
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateAccountViewModel @Inject constructor(
	private val getFavoritesUseCase: GetFavoriteByIdUseCase,
	private val updateAccountUseCase: UpdateAccountUseCase,
	private val getPersonalAccountInfoUseCase: GetPersonalAccountInfoUseCase,
) : BaseComposeViewModel() {
	private val _myViewState = MutableStateFlow(
		UpdateServiceViewState()
	)
	val myViewState = _myViewState.asStateFlow()

	private val _parameters = MutableStateFlow<List<SupplierParameterModel>>(emptyList())
	val parameters: StateFlow<List<SupplierParameterModel>> = _parameters

	private val _favorite = MutableStateFlow<FavoriteDataModel?>(null)
	val favorite: StateFlow<FavoriteDataModel?> = _favorite

	private val _supplier = MutableStateFlow<SupplierModel?>(null)
	val supplier: StateFlow<SupplierModel?> = _supplier

	private val _menus = MutableStateFlow<List<SupplierMenuModel>>(emptyList())
	val menus: StateFlow<List<SupplierMenuModel>> = _menus

	private val _isValid = MutableStateFlow(false)
	val isValid: StateFlow<Boolean> = _isValid

	fun getFavorite(accountId: String) {
		showLoading(true)
		// Once isValid turns false, return@forEach skips the remaining items, so the flag stays
		// true only if every parameter passes validate; an empty list counts as valid.
		var isValid = true
		viewModelScope.launch {
			// An id that doesn't parse as a Long falls back through orZero, so "abc" is looked up
			// as 0.
			getFavoritesUseCase.invoke(accountId.toLongOrNull().orZero()).collect {
				it.onSuccess { favorite ->
					_supplier.value = favorite.supplier
					_menus.value = favorite.supplier?.menus.orEmpty()
					// Only the first menu's parameters are editable; a supplier with no menus
					// leaves the list empty.
					_parameters.value = favorite.supplier?.menus?.firstOrNull()?.parameters.orEmpty()
					_favorite.value = favorite

					_parameters.value.forEach { item ->
						if (isValid.not()) return@forEach
						isValid = validate(item).and(true)
					}
					_isValid.value = isValid
					showLoading(false)
				}
				it.onFailure(::showError)
			}
		}
	}

	fun updateAccount(homeId: Long, accountId: String) {
		showLoading(true)
		// The supplier is read once, before the coroutine starts; the parameters are read inside
		// it, after any dataChanged edits.
		val supplier = this.supplier.value
		viewModelScope.launch {
			updateAccountUseCase.invoke(
				UpdateAccountUseCaseParam(
					accountId.toLongOrNull().orZero(),
					supplier?.id?.toLongOrNull().orDefault(),
					homeId,
					favorite.value?.supplierMenuId?.toLongOrNull().orZero(),
					_parameters.value
				)
			).collect {
				it.onSuccess {
					showLoading(false)
					_myViewState.update { state ->
						state.copy(
							processSuccessEditedEvent = triggered
						)
					}
				}
				it.onFailure(::showError)
			}
		}
	}

	/**
	 * Both events are reset together, so the UI doesn't handle either one again when it redraws.
	 */
	fun setConsumed() {
		_myViewState.update {
			it.copy(
				processSuccessEvent = consumed(),
				processSuccessEditedEvent = consumed
			)
		}
	}

	fun getPersonalAccountInfo() {
		_supplier.value?.let { supplier ->
			val id = supplier.menus?.firstOrNull()?.id
			// The account id is fixed at "0", and the menu id comes from the supplier's first
			// menu, not from the favorite's supplierMenuId that updateAccount uses.
			val p = GetPersonalAccountInfoParam(
				accountId = "0",
				supplierMenuId = id,
				supplierParameters = getRequestParams()
			)
			viewModelScope.launch {
				showLoading(true)
				getPersonalAccountInfoUseCase.invoke(
					p
				).collect {
					it.onSuccess {
						showLoading(false)
						_myViewState.update { state ->
							state.copy(
								processSuccessEvent = triggered(it.data)
							)
						}
					}
					it.onFailure(::showError)
				}
			}
		}
	}

	private fun getRequestParams(): List<PaymentSupplierParameterModel> {
		val requestParams = arrayListOf<PaymentSupplierParameterModel>()
		parameters.value.forEach { parameter ->
			addRequestParams(requestParams, parameter)
		}
		return requestParams
	}

	// Adds the parameter and, for a "master" parameter, the sub-parameter of its selected value.
	private fun addRequestParams(
		requestParams: MutableList<PaymentSupplierParameterModel>?,
		parameter: SupplierParameterModel?
	) {
		requestParams?.add(
			PaymentSupplierParameterModel(
				id = parameter?.id, value = parameter?.value
			)
		)
		// A sub-parameter can itself be a master, so this recursion expands chains depth-first.
		// For example, master A with value "x", whose values entry "x" has subparam B, adds [A,
		// B]. No matching entry adds only A.
		if (parameter != null && parameter.type == "master" && parameter.value != null) {
			parameter.values?.firstOrNull { it.value == parameter.value }?.subparam?.let {
				addRequestParams(requestParams, it)
			}
		}
	}

	fun dataChanged(copy: SupplierParameterModel) {
		// Every item with the edited id is replaced; if no id matches, the list stays the same but
		// is still reassigned.
		_parameters.value = parameters.value.map { item ->
			if (item.id == copy.id) return@map copy
			else return@map item
		}

		// Uses the same short-circuit rule as getFavorite, so isValid always reflects the list
		// after the edit.
		var isValid = true
		_parameters.value.forEach { item ->
			if (isValid.not()) return@forEach
			isValid = validate(item).and(true)
		}
		_isValid.value = isValid
	}

	private fun validate(param: SupplierParameterModel): Boolean {
		// Bounds are inclusive and fall back to 0 when they don't parse. With minLength "2",
		// length "5" and a value "abc", the value length is 3, which passes. If length doesn't
		// parse, max becomes 0, so only an empty value can pass.
		val min = param.minLength.toLongOrNull().orZero()
		val max = param.length.toLongOrNull().orZero()
		val value = param.value.length.orZero()

		return value in min..max
	}
}
