/*
 * Turns one remote banner fetch into a flow with a single Result. An error state becomes a
 * failure; otherwise the banner list is reordered.
 */
package com.dravilor.mobile.data.remote.banner.domain.useCase

import com.dravilor.mobile.data.remote.banner.domain.BannersRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBannersUseCaseImpl @Inject constructor(
    private val bannersRemoteDataSource: BannersRemoteDataSource
) : GetBannersUseCase {

    override fun execute(param: Unit): Flow<Result<List<BannerDataModel>>> {
        // The fetch runs only when the flow is collected. Exceptions it throws are not caught, so
        // they end the flow instead of becoming Result.failure.
        return flow {
            val response = bannersRemoteDataSource.getBanners()

            // Only the exact state "error" counts as failure; any other value gives success.
            // Example: important flags "1","0","1","0" keep the two "1" items first in their
            // original order, followed by the two "0" items in random order.
            when (response.stateItem) {
                "error" -> {
                    // The error text becomes the failure message, with the code as text wrapped as
                    // its cause.
                    emit(
                        Result.failure(
                            Throwable(
                                response.errorTextItem,
                                Throwable(response.codeItem.toString())
                            )
                        )
                    )
                }
                else -> {
                    // Important banners first, the rest in random order
                    emit(Result.success(response.data.partition { it.important == "1" }
                                            .let { it.first + it.second.shuffled() }))
                }
            }
        }
    }
}
