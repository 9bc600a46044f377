package iyb.alfainvest.insurance_app.remote.ownerVehicles.models

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoVehicleModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a key that is absent or null in the JSON still
 * decodes.
 */
@Serializable
data class OwnerVehiclesInfoVehicle(
    @SerialName("create_at")
    val createAt: String? = null,
    @SerialName("fines")
    val fines: List<String?>? = null,
    @SerialName("id")
    val id: String? = null,
    @SerialName("notice_type")
    val noticeType: String? = null,
    @SerialName("plate_num")
    val plateNum: String? = null,
    @SerialName("reg_id")
    val regId: String? = null,
    @SerialName("sender")
    val sender: String? = null,
    @SerialName("sender_mfo")
    val senderMfo: String? = null,
    @SerialName("service_end_date")
    val serviceEndDate: String? = null,
    @SerialName("show_fines")
    val showFines: Boolean? = null,
    @SerialName("state")
    val state: String? = null,
    @SerialName("tech_pass_num")
    val techPassNum: String? = null,
    @SerialName("tech_pass_ser")
    val techPassSer: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("user_id")
    val userId: String? = null
) : DataConvertor<OwnerVehiclesInfoVehicleModel> {
    /**
     * The other eleven fields, such as fines and state, are not passed on.
     */
    override fun toDomain(): OwnerVehiclesInfoVehicleModel {
        // Arguments are positional, so their order must match the model's constructor. A missing
        // title becomes "".
        return OwnerVehiclesInfoVehicleModel(
            plateNum.orEmpty(),
            techPassNum.orEmpty(),
            techPassSer.orEmpty(),
            title.orEmpty()
        )
    }
}
