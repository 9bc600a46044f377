/*
 * Wraps a list of user application records with pagination data, as a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.applications.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class UserApplicationsModel(
    val data: List<UserApplicationsDataModel>,
    val pagination: PaginationModel
) : BaseDataModel()
