/*
 * Screen that either adds a new vehicle or, when it is launched with a Vehicle under
 * "vehicle_reactivate_intent", renews that vehicle's subscription. The add button sends the form
 * fields and the card picker's pre-transfer params to AddVehiclePresenter. The presenter reports
 * back through the AddVehicleView methods here to show field errors, button progress, a
 * confirm-code dialog and, on success, the main screen. The code typed into the dialog goes back
 * to presenter.confirmVehicle, together with the id and from values the presenter supplied when it
 * opened the dialog.
 */
package com.dravilor.mobile.screen.vehicle.add

import android.os.Bundle
import android.view.View
import com.dravilor.app.databinding.ActivityAddVehicleBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.vehicle.model.Service
import com.dravilor.mobile.screen.vehicle.model.Vehicle
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.input.State
import moxy.presenter.InjectPresenter

class AddVehicleActivity : BaseActivity(), AddVehicleView {

    /**
     * Set by Moxy through AddVehicleActivity$$PresentersBinder; it must be bound before any click
     * handler or dialog callback uses it.
     */
    @InjectPresenter
    lateinit var presenter: AddVehiclePresenter

    /**
     * Kept so that showConfirmDialogButtonProgress can reach the open dialog; it stays null until
     * showConfirmCodeDialog first runs.
     */
    var mConfirmCodeDialog: IpakDialog? = null

    private val binding: ActivityAddVehicleBinding by lazy {
        ActivityAddVehicleBinding.inflate(layoutInflater)
    }
    /**
     * Non-null only in renewal mode, and it decides which presenter call the add button makes.
     */
    private var vehicle: Vehicle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.add_vehicle)
        setToolbarBackClickListener(binding.toolbar)
        binding.buttonAdd.setOnClickListener {
            // Clicks are ignored while the card picker reports inProgress.
            if (!binding.cardsItemPicker.inProgress) {
                // Renewal skips field validation and sends only the id, the title and the card
                // params, because fillVehicleDetails disabled the other fields.
                if (vehicle != null) {
                    presenter.reactivateVehicle(
                        vehicle?.id,
                        binding.inputTitle.getText(),
                        binding.cardsItemPicker.getPreTransferParams()
                    )
                } else {
                    // Fields are checked in order, and the chain stops at the first one that fails
                    // validateNotEmpty, so later fields are not checked on that click; addVehicle
                    // runs only when all four pass.
                    if (!binding.inputTitle.validateNotEmpty(true)) {
                        // ignored
                    } else if (!binding.inputPlateNum.validateNotEmpty(true)) {
                        // ignored
                    } else if (!binding.inputTechPassSer.validateNotEmpty(true)) {
                        // ignored
                    } else if (!binding.inputTechPassNum.validateNotEmpty(true)) {
                        // ignored
                    } else {
                        presenter.addVehicle(
                            binding.inputTitle.getText(),
                            binding.inputPlateNum.getText(),
                            binding.inputTechPassSer.getText(),
                            binding.inputTechPassNum.getText(),
                            binding.cardsItemPicker.getPreTransferParams()
                        )
                    }
                }
            }
        }
        // An optional Service extra; if it is absent or not a Service, the amount label is hidden
        // instead of being filled.
        val serviceSerializable = intent.extras?.getSerializable("service")
        if (serviceSerializable is Service) {
            //use sum in value service
            binding.tvSummaService.text =
                String.format(
                    getString(R.string.service_amount_sum),
                    presenter.getAmountFromTiyn(serviceSerializable.amount)
                )
        } else
            binding.tvSummaService.visibility = View.GONE

        // Read after the click listener is set, which works because the listener reads `vehicle`
        // only when a click happens.
        val vehicleSerializable = intent.extras?.getSerializable("vehicle_reactivate_intent")
        if (vehicleSerializable is Vehicle) {
            vehicle = vehicleSerializable
            fillVehicleDetails(vehicleSerializable)
        }
    }

    /**
     * Switches the screen to renewal: it prefills every field, relabels the button and toolbar,
     * and locks the plate and tech passport fields so only the title can change.
     */
    private fun fillVehicleDetails(vehicleSerializable: Vehicle) {
        binding.inputTitle.setText(vehicleSerializable.title)
        binding.buttonAdd.setButtonText(getString(com.dravilor.mobile.R.string.renew_subscription))
        binding.toolbar.title = getString(R.string.renew_subscription)
        binding.inputPlateNum.setText(vehicleSerializable.plateNum)
        binding.inputTechPassSer.setText(vehicleSerializable.techPassSer)
        binding.inputTechPassNum.setText(vehicleSerializable.techPassNum)
        binding.inputPlateNum.isEnabled = false
        binding.inputTechPassSer.isEnabled = false
        binding.inputTechPassNum.isEnabled = false
    }

    override fun showEmptyTitle() =
        binding.inputTitle.setState(State.ERROR, com.dravilor.mobile.R.string.empty_field)

    override fun showPlateNumError() {
        binding.inputPlateNum.setState(State.ERROR, R.string.illegal_characters)
    }

    override fun showTechPassSerError() {
        binding.inputTechPassSer.setState(State.ERROR, R.string.illegal_characters)
    }

    override fun showPassNumError() {
        binding.inputTechPassNum.setState(State.ERROR, R.string.illegal_characters)
    }

    override fun showAddButtonProgress(inProgress: Boolean) =
        binding.buttonAdd.showButtonLoader(inProgress)

    override fun showConfirmCodeDialog(
        id: Int?,
        phone: String?,
        linkedPhone: String?,
        from: String?,
        fromMFO: String?
    ) {
        // A null id makes the positive button do nothing; the dialog result is cast to String as
        // the confirmation code.
        mConfirmCodeDialog = IpakConfirmCodeDialog.Builder()
            .setSentTo(phone)
            .setPositiveButtonClickListener(object : DialogClickListener {
                override fun onClick(result: Any) {
                    id?.let {
                        presenter.confirmVehicle(it, result as String, from, fromMFO)
                    }
                }
            })
            .show(this.supportFragmentManager)
    }

    override fun finishWithSuccess() {
        openMainScreen()
    }

    override fun showConfirmDialogButtonProgress(inProgress: Boolean) {
        // Does nothing if no confirm dialog has been shown yet.
        if (mConfirmCodeDialog != null) {
            mConfirmCodeDialog?.let { ipakDialog ->
                ipakDialog.setPositiveButtonInProgress(inProgress)
            }
        }
    }
}
