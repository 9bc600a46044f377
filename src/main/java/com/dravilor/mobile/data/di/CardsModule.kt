/*
 * Declares Dagger bindings that hand out the cards feature's concrete classes wherever their
 * interfaces are requested. It covers one remote data source and the card use cases for listing,
 * details, PIN changes, blocking, unblocking, editing, deletion, balances, NFC cards and alias
 * state. Each @Binds method is abstract, and Dagger reads only its parameter and return types, so
 * the method names mean nothing to the graph. Dagger constructs the use case implementations, so
 * any of them that ask for UserCardsRemoteDataSource receive UserCardsRemoteDataSourceImpl through
 * the first binding.
 */
package com.dravilor.mobile.data.di

import com.dravilor.mobile.data.datasource.remote.cards.UserCardsRemoteDataSourceImpl
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.GetHomeBalanceAndCurrencyUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetHomeBalanceAndCurrencyUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinConfirmUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinConfirmUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface CardsModule {
    // region DataSource
    @Binds
    fun bindCardsRemoteDataSource(impl: UserCardsRemoteDataSourceImpl): UserCardsRemoteDataSource
    // endregion

    // region UseCase
    @Binds
    fun bindGetUserCardsFromDbUseCase(impl: GetUserCardsUseCaseImpl): GetUserCardsUseCase

    @Binds
    fun bindUpdateBalanceLocallyUseCase(impl: UpdateLocalBalanceUseCaseImpl): UpdateLocalBalanceUseCase

    /**
     * Dagger keys on the return type, so this method supplies FetchAllUserCardsUseCase whatever
     * its name says, and GetUserCardsUseCase is bound separately above.
     */
    @Binds
    fun bindGetUserCardsUseCase(impl: FetchAllUserCardsUseCaseImpl): FetchAllUserCardsUseCase

    @Binds
    fun bindGetUserCardDetailsUseCase(impl: GetCardDetailsUseCaseImpl): GetCardDetailsUseCase

    @Binds
    fun bindGetCardPinConfigUseCase(impl: GetUserCardPinConfigUseCaseImpl): GetUserCardPinConfigUseCase

    /**
     * SetNewPinUseCase and SetNewPinConfirmUseCase are separate bindings, so a caller gets each
     * one only by injecting it by its own interface.
     */
    @Binds
    fun bindSetNewPinUseCase(impl: SetNewPinUseCaseImpl): SetNewPinUseCase

    @Binds
    fun bindSetNewPinConfirmUseCase(impl: SetNewPinConfirmUseCaseImpl): SetNewPinConfirmUseCase

    @Binds
    fun bindDeleteUserCardUseCase(impl: DeleteUserCardUseCaseImpl): DeleteUserCardUseCase

    @Binds
    fun bindUnblockUserCardUseCase(impl: UnblockUserCardUseCaseImpl): UnblockUserCardUseCase

    @Binds
    fun bindFindUserSourceUseCase(impl: FindSourceFromDBUseCaseImpl): FindSourceFromDBUseCase

    @Binds
    fun bindBlockUserCardUseCase(impl: BlockUserCardUseCaseImpl): BlockUserCardUseCase

    @Binds
    fun bindEditUserCardUseCase(impl: EditUserCardUseCaseImpl): EditUserCardUseCase

    @Binds
    fun bindGetHomeBalanceAndCurrencyUseCase(impl: GetHomeBalanceAndCurrencyUseCaseImpl): GetHomeBalanceAndCurrencyUseCase

    @Binds
    fun bindGetNfcCardsUseCase(impl: GetNfcCardsUseCaseImpl): GetNfcCardsUseCase

    /**
     * None of these methods carries a scope annotation, so whether one instance is shared depends
     * only on how each implementation class is annotated.
     */
    @Binds
    fun bindUpdateVisaAliasStateUseCase(impl: UpdateVisaAliasStateUseCaseImpl): UpdateVisaAliasStateUseCase
    // endregion
}
