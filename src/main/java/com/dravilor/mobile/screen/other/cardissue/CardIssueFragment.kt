/*
 * Collects what is needed to order or reissue a card and hands it to CardIssuePresenter when the
 * order button is tapped. The inputs are a card from the item picker, a branch or a delivery
 * address and phone, passport fields and photos, an optional secret key and a custom design. The
 * presenter drives the screen back through the CardIssueView callbacks: they show or hide inputs,
 * open the terms and SMS-code dialogs, and finally show a success dialog that leads to the main
 * screen. The presenter's inputs come from the host activity's intent, while the source type comes
 * from fragment arguments. Passport photos arrive as camera or gallery results and live in
 * companion fields, so they outlast this fragment instance.
 */
package com.dravilor.mobile.screen.other.cardissue

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.callatia.file.api.FileUtils
import com.dravilor.app.databinding.FragmentCardIssueBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.loans.model.CardProductBranchModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoDataItem
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.dravilor.mobile.view.picker.IpakItemPicker
import com.dravilor.network_error.impl.exceptions.dialogs.IpakUpdateRequiredDialog
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Fragment argument read in onViewCreated; it decides whether the item picker offers wallets.
 */
private const val ARG_SOURCE_TYPE = "source_type"
private const val UPDATE_REQUIRED_DIALOG_TAG = "UPDATE_REQUIRED_DIALOG_TAG"
/**
 * Bundle key for capturePhotoPath, so the camera target survives if the fragment is recreated
 * while the camera app is in front.
 */
private const val KEY_CAPTURE_PHOTO_PATH = "capture_photo_path"
/**
 * Request codes for startActivityForResult. onActivityResult matches on them, so each must stay
 * distinct. Capture codes read the camera file; pick codes read the returned data.
 */
private const val REQUEST_PASSPORT_INFO_CAPTURE = 1
private const val REQUEST_PASSPORT_ADDRESS_CAPTURE = 2
private const val REQUEST_PASSPORT_INFO_PICK = 3
private const val REQUEST_PASSPORT_ADDRESS_PICK = 4
/**
 * Result of CardDesignActivity; it carries the chosen image and whether the user uploaded it.
 */
private const val REQUEST_CUSTOM_DESIGN = 14

class CardIssueFragment : BaseFragment(R.layout.fragment_card_issue), CardIssueView {

    init {
        Injector.appComponent.inject(this)
    }

    /**
     * Moxy fills this through the presenter binder, building it with providePresenter below.
     */
    @InjectPresenter
    lateinit var mPresenter: CardIssuePresenter

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    @Inject
    lateinit var mDimenUtil: DimenUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var imageUtil: ImageUtil

    @Inject
    lateinit var fileUtils: FileUtils

    private val binding by viewBinding(FragmentCardIssueBinding::bind)

    /**
     * Created in onViewCreated and added to pickerContainer; its pre-transfer params go to the
     * presenter with the order.
     */
    private var mItemPicker: IpakItemPicker? = null
    /**
     * Kept so the dialog's own button listener can dismiss it after acceptance.
     */
    private var mTermsDialog: IpakDialog? = null
    /**
     * Kept so later view callbacks can show progress on its button, or dismiss it after
     * confirmation or success.
     */
    private var mConfirmCodeDialog: IpakDialog? = null

    // Path of the file the camera writes the current capture into
    private var capturePhotoPath: String? = null

    /**
     * Sent with the order as an empty string while it is null.
     */
    var selectedAddress: String? = null
    /**
     * Set in providePresenter or showReissueViews; it chooses which confirm method the SMS dialog
     * calls.
     */
    var isReissueCard = false

    @ProvidePresenter
    fun providePresenter(): CardIssuePresenter {
        // Reads the activity intent, not the fragment arguments. isReissueCard is set here, before
        // any view exists.
        val intent = requireActivity().intent
        isReissueCard = intent.hasExtra("card_reissue")
        // The reissue id is passed only when card_reissue is present, since getLongExtra would
        // otherwise give 0 instead of null.
        return CardIssuePresenter(
            intent.getSerializableExtra("card_product") as? CardsProductsDataItemModel,
            intent.getStringExtra("application"),
            if (isReissueCard) intent.getLongExtra("card_reissue", 0L) else null,
            intent.getSerializableExtra("card_reissue_info") as? CardReissueInfoDataItem
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the camera target path, so a capture that finishes after recreation still finds
        // its file.
        savedInstanceState?.getString(KEY_CAPTURE_PHOTO_PATH)?.let { capturePhotoPath = it }
        // Cards with wallets are the source type this screen is opened with
        mItemPicker = IpakItemPicker(requireContext(), null).apply {
            mWithWallets = arguments?.getString(ARG_SOURCE_TYPE) == Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS
        }
        mItemPicker?.setType(Constants.IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET)
        binding.pickerContainer.addView(mItemPicker)
        // The watcher and the listeners below all get the same binding, so they act on this
        // fragment's current views.
        binding.inputSecretKey.setTextChangedListener(SecretKeyTextWatcher(binding))
        binding.switchCustomDesign.setCheckboxListener(object : IpakCheckbox.IpakCheckboxListener {
            override fun onCheckChanged(view: IpakCheckbox, checked: Boolean, checkedByHuman: Boolean) {
                mPresenter.onCustomDesignChecked(checked)
            }
        })
        binding.imgCustomDesignCard.setOnClickListener { mPresenter.onCustomDesignClick() }
        binding.orderButton.setOnClickListener { onOrderButtonClick() }
        // Shows photos chosen earlier: the paths live in the companion and survive the view being
        // rebuilt.
        setPics()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CAPTURE_PHOTO_PATH, capturePhotoPath)
    }

    private fun onOrderButtonClick() {
        // No selection, or data that is not a CardProductBranchModel, gives a null branch, which
        // goes to the presenter as it is.
        val branch = binding.branchesSpinner.getSelectedItem()?.data as? CardProductBranchModel
        // The arguments are positional, so their order must match the presenter's
        // onOrderButtonClick parameters.
        mPresenter.onOrderButtonClick(
            mItemPicker?.getPreTransferParams(),
            branch,
            binding.inputSecretKey.getText(),
            binding.inputPassportNumber.getText(),
            binding.inputPersonalNumber.getText(),
            passportInfoPhotoPath,
            passportAddressPhotoPath,
            binding.checkboxShipping.isChecked(),
            binding.inputAddress.getText(),
            binding.inputAdditionalPhone.getPhoneNumber(),
            selectedAddress ?: "",
            binding.switchCustomDesign.isChecked()
        )
    }

    override fun showCardNotSelectedNotSelectedToast() {
        requireContext().showToast(R.string.card_not_selected)
    }

    override fun setOrderButtonInProgress(inProgress: Boolean) {
        binding.orderButton.showButtonLoader(inProgress)
    }

    override fun showTermsDialog(offerUrl: String, sendTo: String?, amount: Long?) {
        // With an amount, the message is the commission line, a newline, then the terms text; with
        // a null amount, only the terms text.
        val message = amount?.let {
            getString(R.string.comission_equals_uzs, textUtil.tiyinToSum(it, true)) + "\n"
        }.orEmpty() + getString(R.string.operation_terms_message)
        mTermsDialog = IpakDialog.Builder()
            .setTitle(R.string.agreement)
            .setMessage(message)
            .setLinkText(getString(R.string.rules))
            .setLinkUrl(offerUrl)
            .setNegativeButton(DialogButton(
                text = getString(R.string.cancel),
                type = DialogButtonType.DISMISS
            ))
            .setPositiveButton(DialogButton(
                text = getString(R.string.agree),
                type = DialogButtonType.CLICK,
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        // The agreement dialog is closed before the presenter continues with the
                        // same sendTo and amount.
                        mTermsDialog?.dismiss()
                        mPresenter.onTermsAreAccepted(sendTo, amount)
                    }
                }
            ))
            .show(childFragmentManager)
    }

    override fun showConfirmCodeDialog(sentTo: String?, amount: Long?) {
        mConfirmCodeDialog = IpakConfirmCodeDialog.Builder()
            .setSentTo(sentTo)
            .setPositiveButtonClickListener(object : DialogClickListener {
                override fun onClick(result: Any) {
                    // The dialog hands back the entered code as a String. A new card is confirmed
                    // as an issue; a reissue is confirmed by the card's kind.
                    val code = result as String
                    when {
                        !isReissueCard -> mPresenter.confirmCardIssue(code, amount)
                        // The reissue kind is read from the activity intent on each confirm; any
                        // value other than cache_type_visacard goes to the Uzcard reissue.
                        requireActivity().intent.getStringExtra("card_reissue_type") == "cache_type_visacard" ->
                            mPresenter.confirmVisaCardReIssue(code, amount)
                        else -> mPresenter.confirmReIssueUzcard(code, amount)
                    }
                }
            })
            .show(childFragmentManager)
    }

    override fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean) {
        mConfirmCodeDialog?.setPositiveButtonInProgress(inProgress)
    }

    override fun dismissSmsConfirmDialog() {
        mConfirmCodeDialog?.dismiss()
    }

    override fun showSuccessDialog(applicationId: String?, gniDataItem: GniDataItem?) {
        // The SMS dialog is dismissed here as well, so the success dialog does not open over it
        // even if dismissSmsConfirmDialog was not called first.
        mConfirmCodeDialog?.dismiss()
        IpakSuccessDialog.Builder(context = requireContext())
            .setTitle(R.string.success)
            .setMessage(getString(R.string.application_success_message, applicationId))
            .setSecondMessage(gniDataItem?.fiscalSign)
            .setThirdMessage(gniDataItem?.terminalId)
            .setGniDataItem(gniDataItem)
            .setOnDismissListener(object : IpakSuccessDialogListener {
                override fun onDismiss() {
                    // When the success dialog reports dismissal, the screen moves on to the main
                    // screen.
                    openMainScreen()
                }
            })
            .show()
    }

    override fun showNotEnoughBalanceError(amount: Long?) {
        // Built like the terms message: the commission line first when the amount is known, then
        // the balance error.
        val message = amount?.let {
            getString(R.string.comission_equals_uzs, textUtil.tiyinToSum(it, true)) + "\n"
        }.orEmpty() + getString(R.string.not_enough_balance)
        requireContext().showToast(message)
    }

    override fun showSecretCodeInput(isVirtual: Boolean) {
        // The secret code is asked only for a virtual card
        binding.inputSecretKey.visibility = if (isVirtual) View.VISIBLE else View.GONE
        // This sets the new-issue shipping listener and showReissueViews sets the reissue one, so
        // whichever of the two runs last decides the listener.
        binding.checkboxShipping.setCheckboxListener(ShippingCheckboxListener(binding, this))
    }

    override fun showPassportNumberInput() {
        binding.inputPassportNumber.visibility = View.VISIBLE
    }

    override fun showPersonalNumberInput() {
        binding.inputPersonalNumber.visibility = View.VISIBLE
    }

    override fun showPassportInfoImage() {
        binding.imagePassportInfo.visibility = View.VISIBLE
        // Tapping the image offers camera or gallery; the pair of request codes tells
        // onActivityResult which photo to fill.
        binding.imagePassportInfo.setOnClickListener {
            showImageSourceDialog(REQUEST_PASSPORT_INFO_CAPTURE, REQUEST_PASSPORT_INFO_PICK)
        }
    }

    override fun showPassportAddressImage() {
        binding.imagePassportAddress.visibility = View.VISIBLE
        binding.imagePassportAddress.setOnClickListener {
            showImageSourceDialog(REQUEST_PASSPORT_ADDRESS_CAPTURE, REQUEST_PASSPORT_ADDRESS_PICK)
        }
    }

    override fun showPassportInfoPhotoNotSelectedError() {
        requireContext().showToast(R.string.select_image_source)
    }

    override fun showPassportAddressPhotoNotSelectedError() {
        requireContext().showToast(R.string.select_image_source)
    }

    override fun showBranches() {
        // The branches of the presenter fill the spinner, nearest first when distances are known
        val branches = mPresenter.branches.orEmpty().sortedWith(BranchDistanceComparator())
        // Each option shows the branch's display text and keeps the model as data, which
        // onOrderButtonClick reads back.
        binding.branchesSpinner.setData(branches.map { IpakOption(it.display, it, false) }, childFragmentManager)
        binding.branchesSpinner.visibility = View.VISIBLE
    }

    /**
     * Delivery becomes mandatory: the shipping box is checked and locked, and the address and
     * extra phone inputs replace the branch spinner.
     */
    override fun makeOnlyForDelivery() {
        binding.branchesSpinner.visibility = View.GONE
        binding.checkboxShipping.setChecked(true)
        binding.checkboxShipping.isEnabled = false
        binding.inputAddress.visibility = View.VISIBLE
        binding.inputAdditionalPhone.visibility = View.VISIBLE
    }

    override fun showBranchNotSelectedError() {
        requireContext().showToast(R.string.branch_not_selected)
    }

    override fun showReissueViews(
        isVirtual: Boolean?,
        isShippingEnabled: Boolean,
        cardReissueInfoDataItem: CardReissueInfoDataItem?
    ) {
        // Marks the screen as a reissue even when the intent had no card_reissue, so the SMS
        // confirm uses a reissue method.
        isReissueCard = true
        binding.checkboxShipping.visibility = if (isShippingEnabled) View.VISIBLE else View.GONE
        binding.checkboxShipping.setCheckboxListener(ReissueShippingCheckboxListener(binding, this))
        // Custom design is offered only when canReissueByDesign is true; a null info hides it.
        binding.switchCustomDesign.visibility =
            if (cardReissueInfoDataItem?.canReissueByDesign == true) View.VISIBLE else View.GONE
        // The reissue fee replaces the cost text only when it is known.
        cardReissueInfoDataItem?.reissueFee?.let { changeServiceFeeText(it) }
    }

    override fun showUserNotIdentifiedError() {
        IpakUpdateRequiredDialog().show(childFragmentManager, UPDATE_REQUIRED_DIALOG_TAG)
    }

    override fun setLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun setCustomImageWithLogo(image: String) {
        // The loader is shown and the switch is locked before loading starts;
        // CustomImageLoadCallback receives the load result.
        binding.imageProgress.visibility = View.VISIBLE
        binding.switchCustomDesign.isEnabled = false
        Picasso.get().load(image).into(
            binding.imgCustomDesignCard,
            CustomImageLoadCallback(binding)
        )
    }

    override fun startDesignActivity(reissueFee: Long?) {
        // The card product goes on as a Serializable extra; if it is missing, a null extra is
        // sent.
        val cardProduct = requireActivity().intent.getSerializableExtra("card_product")
        startActivityForResult(
            Intent(requireContext(), CardDesignActivity::class.java)
                .putExtra("card_product_item_", cardProduct as? Serializable)
                .putExtra("reissue_fee", reissueFee),
            REQUEST_CUSTOM_DESIGN
        )
    }

    override fun changeServiceFeeText(fee: Long) {
        binding.costOfServiceText.text =
            getString(R.string.comission_equals_uzs, textUtil.tiyinToSum(fee, true))
    }

    override fun setPhoneData(list: List<KoronaPayPhoneDataItem>) {
        binding.inputAdditionalPhone.setupWithData(list, childFragmentManager)
    }

    override fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }

    override fun showImageLoadError() {
        requireContext().showToast(R.string.image_load_error)
    }

    override fun showDefaultCustomImage(imageUrl: String) {
        imageUtil.loadIcon(binding.imgCustomDesignCard, imageUrl)
        binding.lyCustomDesign.visibility = View.VISIBLE
    }

    private fun showImageSourceDialog(cameraRequestCode: Int, galleryRequestCode: Int) {
        // The ref is filled after the dialog is built so its buttons can dismiss it
        val passportInfoDialog = Ref.ObjectRef<IpakDialog?>()
        // Camera sits on the negative button and gallery on the positive one. Each listener gets
        // its request code and the ref, so it can close the dialog.
        passportInfoDialog.element = IpakDialog.Builder()
            .setTitle(R.string.select_method)
            .setMessage(R.string.select_image_source)
            .setNegativeButton(DialogButton(
                text = getString(R.string.camera),
                type = DialogButtonType.CLICK,
                clickListener = CameraSourceClickListener(passportInfoDialog, this, cameraRequestCode)
            ))
            .setPositiveButton(DialogButton(
                text = getString(R.string.gallery),
                type = DialogButtonType.CLICK,
                clickListener = GallerySourceClickListener(passportInfoDialog, this, galleryRequestCode)
            ))
            .show(childFragmentManager)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp changes every second and createTempFile adds its own random part to the
        // name, so repeated captures get separate files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir).apply {
            // The path goes into the field that onSaveInstanceState keeps, because
            // onActivityResult reads it after the camera returns.
            capturePhotoPath = absolutePath
        }
    }

    internal fun dispatchTakePictureIntent(requestCode: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, nothing happens.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // If the file cannot be created, the image error is shown and the camera is not
                // started.
                showImageLoadError()
                null
            }
            photoFile?.also {
                // getUriForFile needs a FileProvider registered under this authority whose paths
                // cover the pictures directory; otherwise it throws.
                val photoURI: Uri = FileProvider.getUriForFile(requireContext(), "com.dravilor.mobile.provider", it)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, requestCode)
            }
        }
    }

    internal fun dispatchImagePickIntent(requestCode: Int) {
        val pickImageIntent = Intent(Intent.ACTION_PICK)
        pickImageIntent.type = "image/*"
        pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        startActivityForResult(pickImageIntent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results change nothing, so earlier photos and selections stay.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The camera writes into the file made by createImageFile, not into data
            REQUEST_PASSPORT_INFO_CAPTURE -> {
                // The capture path is copied into the companion field that setPics and the order
                // both read.
                passportInfoPhotoPath = capturePhotoPath
                setPics()
            }
            REQUEST_PASSPORT_ADDRESS_CAPTURE -> {
                passportAddressPhotoPath = capturePhotoPath
                setPics()
            }
            REQUEST_PASSPORT_INFO_PICK, REQUEST_PASSPORT_ADDRESS_PICK ->
                viewLifecycleOwner.lifecycleScope.launch { handleActivityResult(data, requestCode) }
            REQUEST_CUSTOM_DESIGN -> {
                val cardProduct = requireActivity().intent.getSerializableExtra("card_product") as? CardsProductsDataItemModel
                // is_user_load counts as false when data or the extra is missing; the product id
                // comes from the activity intent, as in startDesignActivity.
                mPresenter.onCustomImageSelected(
                    data?.extras?.getBoolean("is_user_load") == true,
                    data?.extras?.getString("image_url"), cardProduct?.id
                )
                binding.switchCustomDesign.setChecked(true)
                // The watermark shows the product's cloudLogosLayer over the custom design image.
                imageUtil.loadIcon(binding.imgWatermark, cardProduct?.cloudLogosLayer)
            }
        }
    }

    // Shows the chosen passport photos in their places
    fun setPics() {
        // Each stored path becomes a file URI string for the loader; a null path leaves its image
        // as it is.
        passportInfoPhotoPath?.let { imageUtil.loadIcon(binding.imagePassportInfo, Uri.fromFile(File(it)).toString()) }
        passportAddressPhotoPath?.let { imageUtil.loadIcon(binding.imagePassportAddress, Uri.fromFile(File(it)).toString()) }
    }

    companion object {
        // Kept across screens until CardProductsActivity clears them for a new issue
        var passportInfoPhotoPath: String? = null
        var passportAddressPhotoPath: String? = null

        /**
         * The source type travels in fragment arguments, unlike the presenter inputs, which are
         * read from the activity intent.
         */
        fun newInstance(sourceType: String) = CardIssueFragment().apply {
            arguments = Bundle().apply { putString(ARG_SOURCE_TYPE, sourceType) }
        }
    }
}
