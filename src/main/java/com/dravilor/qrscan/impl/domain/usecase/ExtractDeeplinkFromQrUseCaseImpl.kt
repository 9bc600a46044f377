package com.dravilor.qrscan.impl.domain.usecase

import com.dravilor.qrscan.impl.domain.datasource.DeeplinkFromQrDataSource

import javax.inject.Inject

/**
 * *Use Case Implementation*
 *
 * Executes the logic for fetching deeplink data from QR codes,
 * returning it wrapped in a [Result].
 *
 * Delegates the actual data retrieval logic to the provided [DeeplinkFromQrDataSource],
 * which acts as a data layer abstraction.
 *
 * The constructor is annotated with [Inject], enabling construction by Dagger.
 *
 * @property dataStore The data source used to fetch deeplinks.
 */
internal class ExtractDeeplinkFromQrUseCaseImpl @Inject constructor(
    private val dataStore: DeeplinkFromQrDataSource
) : ExtractDeeplinkFromQrUseCase {

    /**
     * Only forwards to the inherited ResultUseCase invoke, which produces the Result. No wrapping
     * happens in this class.
     */
    override suspend fun invoke(param: String): Result<String> = super.invoke(param)

   /**
    * The raw QR string is passed on unchanged, and any exception from the data source propagates
    * out of execute.
    */
   override suspend fun execute(param: String): String =
        dataStore.getDeeplinkFromQr(param)
}
