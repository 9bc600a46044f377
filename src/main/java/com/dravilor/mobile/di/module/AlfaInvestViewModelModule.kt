/*
 * Registers each screen view model of the alfaInvest flow in a Dagger multibound map from
 * ViewModel class to provider, so one factory can find and build any of them by class. Every entry
 * pairs @Binds with @IntoMap and a @ViewModelKey that names the concrete class, and Dagger
 * generates the method bodies. Nothing is built here. A view model is created only when its
 * provider in the map is invoked.
 */
package com.dravilor.mobile.di.module

import androidx.lifecycle.ViewModel

import com.dravilor.mobile.di.annotation.ViewModelKey
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.viewModel.RelationshipToOwnerViewModel
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm.AddingDriverScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm.AddingOwnerScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm.AddingVehicleScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm.CheckIfDriverScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm.CheckIfOwnerScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm.DriversScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm.InitialScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm.InsuranceScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.vm.OwnerVehicleInfoScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm.PaymentScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm.InsurancePreConfirmationScreenVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AlfaInvestViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddingDriverScreenVM::class)
    abstract fun bindAddingDriverScreenVM(addingDriverScreenVM: AddingDriverScreenVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddingOwnerScreenVM::class)
    abstract fun bindAddingOwnerScreenVM(addingOwnerScreenVM: AddingOwnerScreenVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddingVehicleScreenVM::class)
    abstract fun bindAddingVehicleScreenVM(addingVehicleScreenVM: AddingVehicleScreenVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalculationScreenViewModel::class)
    abstract fun bindCalculationScreenViewModel(calculationScreenViewModel: CalculationScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckIfDriverScreenVM::class)
    abstract fun bindCheckIfDriverScreenVM(checkIfDriverScreenVM: CheckIfDriverScreenVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckIfOwnerScreenVM::class)
    abstract fun bindCheckIfOwnerScreenVM(checkIfOwnerScreenVM: CheckIfOwnerScreenVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DriversScreenVM::class)
    abstract fun bindDriversScreenVM(driversScreenVM: DriversScreenVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InitialScreenVM::class)
    abstract fun bindInitialScreenVM(initialScreenVM: InitialScreenVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InsurancePreConfirmationScreenVM::class)
    abstract fun bindInsurancePreConfirmationScreenVM(insurancePreConfirmationScreenVM: InsurancePreConfirmationScreenVM): ViewModel

    /**
     * The map key is RelationshipToOwnerViewModel::class, so lookups must use that class. The
     * method name plays no part in resolution.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RelationshipToOwnerViewModel::class)
    abstract fun bindInsuranceRelationshipToOwnerScreenVM(relationshipToOwnerViewModel: RelationshipToOwnerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InsuranceScreenVM::class)
    abstract fun bindInsuranceScreenVM(insuranceScreenVM: InsuranceScreenVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerVehicleInfoScreenVM::class)
    abstract fun bindOwnerVehicleInfoScreenVM(ownerVehicleInfoScreenVM: OwnerVehicleInfoScreenVM): ViewModel

    /**
     * To add a screen, add another block like this one. Two entries with the same key class in one
     * map are a Dagger compile error, whether they come from this module or from another module
     * merged into the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentScreenVM::class)
    abstract fun bindPaymentScreenVM(paymentScreenVM: PaymentScreenVM): ViewModel
}
