/*
 * Backs the insurance payment screen. It loads the user's UZCARD and HUMO cards into a flow, keeps
 * the card the user picked, and builds an insurance creation request from that card and the values
 * in AppVariables. Creating the policy is handed to an inner CreateInsuranceVM, whose state flow
 * and error text are exposed again here. Card loading and insurance creation share one
 * creatingInsurance flag through setLoading. setSelectedCard should run before createInsurance,
 * because the request reads the chosen card when it is built.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.createInsurance.CreateInsuranceModel
import iyb.alfainvest.insurance_app.remote.createInsurance.model.request.CreateInsuranceRequest
import iyb.alfainvest.insurance_app.remote.createInsurance.remote.GetCreateInsurance
import iyb.alfainvest.insurance_app.remote.createInsurance.vm.CreateInsuranceVM
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentScreenVM @Inject constructor(
    private val getCreateInsurance: GetCreateInsurance,
    private val useCase: GetUserCardsUseCase,

) : BaseComposeViewModel() {
    /**
     * Lazy, so the inner view model is first touched when this is read. It yields the same flow as
     * createInsuranceState.
     */
    val state: CommonStateFlow<ResponseState<CreateInsuranceModel?>> by lazy {
        createInsuranceViewModel.state
    }
    private val _cards = MutableStateFlow<List<UserCard>>(emptyList())
    val cards: StateFlow<List<UserCard>> = _cards

    /**
     * Launches a coroutine in viewModelScope that collects the use case flow. Each successful
     * result is cast to a card list, clears the loading flag and replaces the cards. Any failure
     * is passed to showError.
     */
    fun getAllCards() {
        viewModelScope.launch {
            setLoading(true)
            useCase.invoke(
                GetUserCardsUseCaseParams(
                    vendors = listOf(UserCardVendor.UZCARD, UserCardVendor.HUMO)
                )
            ).collect { result ->
                if(result.isSuccess){
                    val cards = result.getOrNull() as List<UserCard>
                    setLoading(false)
                    _cards.update { cards }
                }
                result.exceptionOrNull()?.let {
                    showError(it)
                }
            }
        }
    }


    /**
     * Created once, on first use, and given viewModelScope together with the creation use case.
     */
    private val createInsuranceViewModel: CreateInsuranceVM by lazy {
        CreateInsuranceVM(getCreateInsurance, viewModelScope)
    }

    /**
     * Read eagerly during construction. This works because the lazy delegate it reads is declared
     * earlier in the class.
     */
    val createInsuranceState: CommonStateFlow<ResponseState<CreateInsuranceModel?>> =
        createInsuranceViewModel.state


    /**
     * Example: a start date of "05.03.2024" becomes "2024-03-05". applicantIsOwner is always sent
     * as "1".
     */
    fun createInsurance() {
        setLoading(true)
        // startDate expects insuranceStartDate as exactly ten characters in "dd.MM.yyyy" form.
        // drop(6) gives "yyyy", drop(3).dropLast(5) gives "MM", and dropLast(8) gives "dd", so the
        // result is "yyyy-MM-dd".
        val createInsuranceRequest = CreateInsuranceRequest(
            applicant = AppVariables.ownerPersonInfo.personId.toString(),
            applicantEmail = AppVariables.userInfo.userEmail,
            applicantIsOwner = "1",
            applicantPhone = AppVariables.userInfo.userPhone,
            cardId = _chosenCard.value?.id.orZero().toString(),
            drivers = AppVariables.vehicleDrivers.map { it.driverLicenseId.toString() },
            insuranceId = AppVariables.calculatedData?.insuranceId.toString(),
            startDate = AppVariables.insuranceStartDate
                .drop(6) + "-" +
                    AppVariables.insuranceStartDate
                        .drop(3)
                        .dropLast(5) + "-" +
                    AppVariables.insuranceStartDate
                        .dropLast(8),
            vehicle = AppVariables.chosenVehicle.vehicleId.toString()
        )

        createInsuranceViewModel.getCreateInsuranceData(createInsuranceRequest)
    }

    /**
     * Stays null until setSelectedCard runs. createInsurance reads it at the moment the request is
     * built.
     */
    private val _chosenCard = MutableStateFlow<UserCard?>(null)
    val chosenCard: StateFlow<UserCard?> = _chosenCard

    fun setSelectedCard(card: UserCard) {
        _chosenCard.value = card
    }

    fun reset() {
        createInsuranceViewModel.resetData()
    }

    private val _creatingInsurance: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val creatingInsurance = _creatingInsurance

    /**
     * Both getAllCards and createInsurance set this flag, so whichever writes it last decides what
     * creatingInsurance shows.
     */
    fun setLoading(loading:Boolean) {
        _creatingInsurance.value = loading
    }

    /**
     * A getter, so the inner view model is asked for its error text on every read.
     */
    val error
        get() = createInsuranceViewModel.getErrorText()


}
