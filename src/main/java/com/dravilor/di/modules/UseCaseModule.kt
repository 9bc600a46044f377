/*
 * Maps six auth use-case interfaces to their implementations as @Binds aliases. They cover login,
 * user info, one-link submission, password reset, password submit and user recreation.
 */
package com.dravilor.di.modules

import com.dravilor.auth.api.usecase.AuthLoginUseCase
import com.dravilor.auth.api.usecase.PasswordSubmitUseCase
import com.dravilor.auth.api.usecase.RecreateUserUseCase
import com.dravilor.auth.api.usecase.ResetPasswordUseCase
import com.dravilor.auth.api.usecase.SubmitOneLinkUseCase
import com.dravilor.auth.api.usecase.UserInfoUseCase
import com.dravilor.usecase.AuthLoginUseCaseImpl
import com.dravilor.usecase.PasswordSubmitUseCaseImpl
import com.dravilor.usecase.RecreateUserUseCaseImpl
import com.dravilor.usecase.ResetPasswordUseCaseImpl
import com.dravilor.usecase.SubmitOneLinkUseCaseImpl
import com.dravilor.usecase.UserInfoUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface UseCaseModule {
    @Binds
    fun bindAuthLoginUseCase(impl: AuthLoginUseCaseImpl): AuthLoginUseCase

    @Binds
    fun bindUserInfoUseCase(impl: UserInfoUseCaseImpl): UserInfoUseCase

    @Binds
    fun bindSubmitOneLinkUseCase(impl: SubmitOneLinkUseCaseImpl): SubmitOneLinkUseCase

    @Binds
    fun bindResetPasswordUseCase(impl: ResetPasswordUseCaseImpl): ResetPasswordUseCase

    @Binds
    fun bindPasswordSubmitUseCase(impl: PasswordSubmitUseCaseImpl): PasswordSubmitUseCase

    /**
     * To add a use case, add another alias here. The implementation class must itself be
     * injectable, because Dagger builds it from its own binding.
     */
    @Binds
    fun bindRecreateUserUseCase(impl: RecreateUserUseCaseImpl): RecreateUserUseCase
}
