/*
 * Shows the user's vehicles and lets them add, enable, disable, reactivate or delete one, with
 * VehiclesPresenter doing the loading and changes. Each onResume asks the presenter for vehicles,
 * and the presenter answers through showVehicles. showVehicles builds a new list and saves the
 * service that the toolbar action and reactivation pass on to AddVehicleActivity. Tapping a
 * vehicle opens a detail dialog whose actions go to the presenter or to AddVehicleActivity.
 * Deleting goes through a confirm dialog, and the presenter drives that dialog's button progress
 * and dismissal through deleteDialogButtonProgress and dissmisDeleteVehicleDialog.
 */
package com.dravilor.mobile.screen.vehicle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.VehiclesActivityBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.vehicle.add.AddVehicleActivity
import com.dravilor.mobile.screen.vehicle.adapter.VehiclesAdapter
import com.dravilor.mobile.screen.vehicle.model.GetVehiclesData
import com.dravilor.mobile.screen.vehicle.model.Service
import com.dravilor.mobile.screen.vehicle.model.Vehicle
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.statement.IpakStatementDialog
import javax.inject.Inject
import moxy.presenter.InjectPresenter

class VehiclesActivity : BaseActivity(), VehiclesView {

    @Inject
    lateinit var context: Context
    @InjectPresenter
    lateinit var presenter: VehiclesPresenter

    private val binding: VehiclesActivityBinding by lazy {
        VehiclesActivityBinding.inflate(layoutInflater)
    }

    /**
     * Set only by showVehicles, so it stays null until the first load answers, and until then
     * toolbar action taps do nothing.
     */
    var service: Service? = null

    /**
     * Kept in a field so presenter callbacks can reach the delete dialog; each confirm request
     * replaces it with a new dialog.
     */
    var mDeleteVehicleConfirmDialog: IpakDialog? = null

    init {
        Injector.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setTitle(getString(R.string.vehicle))
        setToolbarBackClickListener(binding.toolbar)

        binding.toolbar.setActionButtonClickListener {
            // Taps on the action button are ignored while the toolbar shows its progress state.
            if (binding.toolbar.toolbarProgress) return@setActionButtonClickListener

            if (service != null) {
                showOffer()
            }
        }
    }

    fun showOffer() {
        // Declared before it is assigned so the positive button's listener can refer to, and
        // dismiss, the dialog it belongs to.
        var termsDialog: IpakDialog? = null
        termsDialog = IpakDialog.Builder()
            .setTitle(R.string.agreement)
            .setMessage(R.string.operation_terms_message)
            .setLinkText(getString(R.string.rules))
            .setLinkUrl("https://api.bank.example:5444/api-live" + service?.offer)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    buttonType = DialogButtonType.DISMISS
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.agree),
                    buttonType = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            termsDialog?.dismiss()
                            val intent = Intent(this@VehiclesActivity, AddVehicleActivity::class.java)
                                .putExtra("service", service!!)
                            this@VehiclesActivity.startActivity(intent)
                        }
                    }
                )
            )
            .show(supportFragmentManager)

    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the list after returning from AddVehicleActivity or
        // any other screen.
        presenter.getVehicles()
    }

    override fun showVehicles(data: GetVehiclesData) {
        // Layout manager and adapter are replaced on every call, so each load rebuilds the whole
        // list instead of updating it.
        binding.vehiclesRecycler.layoutManager = LinearLayoutManager(this)
        val vehiclesAdapter = VehiclesAdapter(data.vehicles!!)
        binding.vehiclesRecycler.adapter = vehiclesAdapter
        service = data.service

        vehiclesAdapter.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
                if (item is Vehicle) {
                    // Detail rows appear in this order: plate, tech passport series, tech passport
                    // number, then the end date as formatted by the presenter.
                    val vehicleData = listOf(
                        IpakDetail(title = getString(R.string.car_number), value = item.plateNum),
                        IpakDetail(
                            title = getString(R.string.tech_pass_ser),
                            value = item.techPassSer
                        ),
                        IpakDetail(
                            title = getString(R.string.tech_pass_num),
                            value = item.techPassNum
                        ),
                        IpakDetail(
                            title = getString(R.string.date_to_e),
                            value = presenter.getStringDate(item.serviceendDate)
                        ),
                    )

                    IpakStatementDialog.Builder(this@VehiclesActivity)
                        .setIcon(com.dravilor.app.R.drawable.car)
                        .setTitle(item.title)
                        .setDetails(vehicleData)
                        .setShowPDFExport(true)
                        .setData(item)
                        .setRetryFavoriteButtonsVisibility(false)
                        .setVehicleDetailListener(object : IpakStatementDialog.VehicleDetailListener {
                            override fun editVehicle(view: View, data: Any?, state: String) {
                                if (data is Vehicle) {
                                    // The state decides the action: the enable and disable states
                                    // call editVehicle with true and false, and the activate state
                                    // opens AddVehicleActivity with the vehicle and the current
                                    // service. Any other state is ignored.
                                    when (state) {
                                        "enable_vehicle" -> presenter.editVehicle(data, true)
                                        "disable_vehicle" -> presenter.editVehicle(data, false)
                                        "activate_vehicle" -> {
                                            val intent = Intent(this@VehiclesActivity, AddVehicleActivity::class.java)
                                                .putExtra("vehicle_reactivate_intent", data)
                                                .putExtra("service", service)
                                            this@VehiclesActivity.startActivity(intent)
                                        }
                                    }
                                }
                            }

                            override fun deleteVehicle(view: View, data: Any?) {
                                if (data is Vehicle) {
                                    // Deletion is never immediate; it waits for the user to
                                    // confirm.
                                    showVehicleDeleteConfirm(data)
                                }
                            }
                        })
                        .show()
                }
            }
        })

    }

    fun showVehicleDeleteConfirm(data: Vehicle) {
        mDeleteVehicleConfirmDialog = IpakDialog.Builder()
            .setTitle(R.string.delete_vehicle)
            .setMessage(R.string.do_you_really_want_to_delete_vehicle)
            .setNegativeButton(
                DialogButton(
                    buttonType = DialogButtonType.DISMISS
                ).setText(R.string.cancel)
            )
            .setPositiveButton(
                DialogButton(
                    buttonType = DialogButtonType.CLICK_INPUT,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // The dialog is not closed here; it closes only when the presenter
                            // calls dissmisDeleteVehicleDialog.
                            presenter.deleteVehicle(data)
                        }
                    }
                ).setText(R.string.delete)
            )
            .show(supportFragmentManager)
    }

    override fun deleteDialogButtonProgress(inProgress: Boolean) {
        // Does nothing if no delete dialog has been shown yet, because the field is still null.
        mDeleteVehicleConfirmDialog?.setPositiveButtonInProgress(inProgress)
    }

    override fun dissmisDeleteVehicleDialog() {
        mDeleteVehicleConfirmDialog?.dismiss()
    }


}
