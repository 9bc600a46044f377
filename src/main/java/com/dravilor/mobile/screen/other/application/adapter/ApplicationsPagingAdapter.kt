/*
 * Shows a paged list of user applications, one row each with a status icon, a coloured status
 * label, a title, an update date and time, and an id, and reports row taps through
 * onClickListener. PagingDataAdapter receives the items and compares them with
 * ApplicationDataModelDiffCallback. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fetches the item at that position and passes it to ApplicationViewHolder.bind.
 * bind fills the views using context helpers for the status and title, and dateTimeUtil for the
 * timestamps.
 */
package com.dravilor.mobile.screen.other.application.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ListitemApplicationBinding
import com.dravilor.mobile.app.getApplicationStatus
import com.dravilor.mobile.app.getApplicationTitle
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.DateTimeUtil

class ApplicationsPagingAdapter(
    private val dateTimeUtil: DateTimeUtil,
    private val onClickListener: (UserApplicationsDataModel) -> Unit
) :
    PagingDataAdapter<UserApplicationsDataModel, ApplicationsPagingAdapter.ApplicationViewHolder>(
        ApplicationDataModelDiffCallback()
    ) {
    override fun onBindViewHolder(holder: ApplicationViewHolder, position: Int) {
        // getItem returns null for a slot that is not loaded yet; such a row is left unbound, so a
        // recycled view keeps its old content.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding =
            ListitemApplicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ApplicationViewHolder(binding)
    }

    /**
     * Declared inner so bind can use the adapter's dateTimeUtil and onClickListener.
     */
    inner class ApplicationViewHolder(private val binding: ListitemApplicationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userApplicationsDataModel: UserApplicationsDataModel) {
            userApplicationsDataModel.apply {
                // The status lookup returns resource ids for the icon, the colour and the label
                // text, which the next lines apply.
                val data = binding.root.context.getApplicationStatus(state)
                binding.img.setImageResource(data.icon)
                // data.color is a colour resource id, so it is resolved through ContextCompat
                // before it is set.
                binding.subtitleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        data.color
                    )
                )
                binding.subtitleTv.text = binding.root.context.getString(data.text)
                binding.titleTv.text = binding.root.context.getApplicationTitle(
                    type, id, parameters.userLoad,
                    parameters.productName
                )
                binding.dateTv.text = dateTimeUtil.formatHistoryDate(updateAt)
                binding.timeTv.text = dateTimeUtil.formatHistoryTime(updateAt)
                // The listener is replaced on every bind, so a recycled row reports the item it
                // currently shows.
                itemView.setOnSingleClickListener {
                    onClickListener.invoke(userApplicationsDataModel)
                }
                binding.applicationIdTv.text = "id: $id"
            }
        }
    }
}
