package com.dravilor.mobile.screen.other.application.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel

/**
 * Applications are the same item when their ids match; any other changed field rebinds the row.
 */
class ApplicationDataModelDiffCallback : DiffUtil.ItemCallback<UserApplicationsDataModel>() {
    override fun areItemsTheSame(oldItem: UserApplicationsDataModel, newItem: UserApplicationsDataModel) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserApplicationsDataModel, newItem: UserApplicationsDataModel) =
        oldItem == newItem
}
