/*
 * Declares a ResultUseCase contract typed by Long and a nullable IpakMiniCardParams.
 */
package com.dravilor.inquiry.impl.domain.usecase

import com.dravilor.mobile.cards.helpers.IpakMiniCardParams
import com.dravilor.mobile.domain.ResultUseCase

public interface GetUserCardByIdUseCase : ResultUseCase<Long, IpakMiniCardParams?>
