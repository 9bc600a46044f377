/*
 * Connects the utility-account use cases for adding, editing and deleting personal account info,
 * along with their remote data source, to their implementation classes. Dagger matches each
 * binding by the interface it returns. Each implementation must be constructible by Dagger in any
 * component that includes this module.
 */
package com.dravilor.mobile.data.di

import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityRemoteDataSourceImpl
import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.AddPersonalAccountUseCase
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.AddPersonalAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.DeletePersonalAccountInfoUseCase
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.DeletePersonalAccountInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.EditPersonalAccountInfoUseCase
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.EditPersonalAccountInfoUseCaseImpl

@dagger.Module
interface UtilityAccountsModule {

    /**
     * UtilityRemoteDataSource is declared in the domain utilityaccounts package and implemented in
     * the data package. A second binding for it in the same component would fail to compile as a
     * duplicate binding.
     */
    @dagger.Binds
    fun bindUtilityRemoteDataSource(impl: UtilityRemoteDataSourceImpl): UtilityRemoteDataSource

    @dagger.Binds
    fun bindAddPersonalAccountUseCase(impl: AddPersonalAccountUseCaseImpl): AddPersonalAccountUseCase

    @dagger.Binds
    fun bindEditPersonalAccountInfoUseCase(impl: EditPersonalAccountInfoUseCaseImpl): EditPersonalAccountInfoUseCase

    @dagger.Binds
    fun bindDeletePersonalAccountInfoUseCase(impl: DeletePersonalAccountInfoUseCaseImpl): DeletePersonalAccountInfoUseCase

}
