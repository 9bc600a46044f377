/*
 * Lets the user supply three identity photos (main page, registration page, selfie), each taken
 * with the camera or picked from the gallery, then cropped and uploaded through the presenter. A
 * tap on an image view sets the crop aspect ratio and opens a source dialog. The chosen request
 * code is kept in command, because the crop result arrives under UCrop.REQUEST_CROP and command is
 * the only way to tell which slot it belongs to. onActivityResult therefore runs twice per photo:
 * first for the camera or gallery result, which opens the cropper, then for the crop result, which
 * records the path, starts the upload with slot index 0, 1 or 2, and shows a thumbnail.
 */
package com.dravilor.mobile.screen.card.identification

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import androidx.core.content.FileProvider

import com.dravilor.app.databinding.ActivityIdenficationBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.screen.other.cardissue.CardIssueActivity
import com.dravilor.mobile.util.image.BitmapUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class IdentificationActivity : BaseActivity(), IdentificationView {

    override fun blockingEnabled(): Boolean {
        return false;
    }

    /**
     * Inflated on first access; setContentView in onCreate is that first access, so the views
     * exist before any listener below runs.
     */
    private val binding by lazy {
        ActivityIdenficationBinding.inflate(layoutInflater);
    }

    /**
     * Camera codes 101–103 and gallery codes 104–106 pair up by slot; onActivityResult groups them
     * by source before cropping and by slot after cropping.
     */
    val REQUEST_CAPTURE_MAIN_PAGE = 101
    val REQUEST_CAPTURE_REG_PAG = 102
    val REQUEST_CAPTURE_SELFI = 103
    val REQUEST_PICK_MAIN_PAGE = 104
    val REQUEST_PICK_REG_PAG = 105
    val REQUEST_PICK_SELFI = 106

    /**
     * Paths of the cropped images for each slot, set only after a successful crop.
     */
    var mainPagePath: String = ""
    var regPagePath: String = ""
    var selfiPath: String = ""
    /**
     * Absolute path of the temp file made for the latest camera capture; the capture result is
     * read from this file rather than from the returned Intent.
     */
    var filePath: String = ""
    /**
     * Aspect ratio handed to the cropper, set by whichever image view was tapped last, e.g. 13:16
     * for the main page.
     */
    var selectedRatioX: Float = 1f
    var selectedRatioY: Float = 1f

    @Inject
    lateinit var permissionChecker: MyPermissionChecker;

    @InjectPresenter
    lateinit var mPresenter: IdentificationPresenter

    @ProvidePresenter
    fun providePresenter(): IdentificationPresenter {

        // The safe cast yields null for a missing or wrongly typed extra, and the presenter is
        // then built with null.
        val cardProduct = intent?.getSerializableExtra("card_product") as? CardsProductsDataItemModel

        return IdentificationPresenter(cardProduct)
    }

    /**
     * Holds the confirmation dialog so setDialogProgress can reach its positive button; while
     * null, that call does nothing.
     */
    var dialog:IpakDialog?=null
    /**
     * Request code of the last source chosen in the dialog; 0 matches no branch in
     * onActivityResult, so a crop result arriving before any choice is dropped.
     */
    var command:Int=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Injection has to come before any use of permissionChecker, which the camera button
        // needs.
        Injector.getAppComponent().inject(this)
        setContentView(binding.root);
        binding.toolbar.title = getString(R.string.order_card)
        setToolbarBackClickListener(binding.toolbar)

        binding.imgMainPage.setOnClickListener {
            // The main page crops to 13:16, the registration page to the inverse 16:13, and the
            // selfie is square.
            selectedRatioX = 13f
            selectedRatioY = 16f
            showImageSourceDialog(REQUEST_CAPTURE_MAIN_PAGE, REQUEST_PICK_MAIN_PAGE)
        }

        binding.imgReg.setOnClickListener {
            selectedRatioX = 16f
            selectedRatioY = 13f
            showImageSourceDialog(REQUEST_CAPTURE_REG_PAG, REQUEST_PICK_REG_PAG)
        }

        binding.imgSelfi.setOnClickListener {
            selectedRatioX = 1f
            selectedRatioY = 1f
            showImageSourceDialog(REQUEST_CAPTURE_SELFI, REQUEST_PICK_SELFI)
        }

        binding.buttonOk.setOnClickListener {
            mPresenter.checkAllImagesUploaded()
        }
    }

    /**
     * The negative button is the camera and the positive one the gallery, and both dismiss the
     * dialog first. The camera path goes through the runtime permission check and sets command
     * only when permission is granted, while the gallery path sets it at once.
     */
    private fun showImageSourceDialog(cameraRequestCode: Int, galleryRequestCode: Int) {

        // Declared before assignment so the click listeners, created inside the builder call, can
        // capture it and dismiss the dialog later.
        var passportInfoDialog: IpakDialog? = null
        passportInfoDialog = IpakDialog.Builder()
            .setTitle(R.string.select_method)
            .setMessage(R.string.select_image_source)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.camera),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            passportInfoDialog?.dismiss()
                            permissionChecker.checkCameraPermission(
                                this@IdentificationActivity,
                                object : MyPermissionListener {
                                    override fun onAllow() {
                                        command = cameraRequestCode
                                        dispatchTakePictureIntent(cameraRequestCode)
                                    }

                                    override fun onDeny() {
                                        onCameraPermissionDenied()
                                    }

                                })
                        }
                    })
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.gallery),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            passportInfoDialog?.dismiss()
                            command = galleryRequestCode
                            dispatchImagePickIntent(galleryRequestCode)
                        }
                    })

            )
            .show(supportFragmentManager);


    }

    /**
     * Creates an empty JPEG in the app's external pictures directory and stores its path in
     * filePath for the later capture result. createTempFile inserts a generated part after the
     * prefix, so two captures in the same second still get different files.
     */
    @Throws(IOException::class)
    private fun createImageFile(requestCode: Int): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        ).apply {
            filePath = absolutePath
        }
    }

    /**
     * The camera starts only when some activity can handle the capture intent and the target file
     * was created; otherwise nothing happens, and command keeps the code already set.
     */
    internal fun dispatchTakePictureIntent(requestCode: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(requestCode)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The file is shared through a FileProvider content URI so the camera app can
                // write to it; the authority string has to match the provider the app declares.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.dravilor.mobile.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, requestCode)
            }
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancelled pick or crop, are ignored, and the slot
     * keeps its previous path and thumbnail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {

            if (requestCode == UCrop.REQUEST_CROP) {
                try {
                    // data!! throws when the crop returns no Intent; the catch below swallows
                    // that, like any other failure in this branch.
                    var imageUri = UCrop.getOutput(data!!)
                    if (imageUri != null) {
                        var imagePath = imageUri.path

                        imagePath?.let {
                            // Example: tapping the registration image and choosing the gallery
                            // leaves command at 105, so the crop path becomes regPagePath and is
                            // uploaded as slot 1.
                            when (command) {
                                REQUEST_CAPTURE_MAIN_PAGE, REQUEST_PICK_MAIN_PAGE -> {
                                    mainPagePath = it
                                    mPresenter.uploadPhoto(mainPagePath, 0);
                                    pickImage(it, binding.imgMainPage)
                                }
                                REQUEST_CAPTURE_REG_PAG, REQUEST_PICK_REG_PAG -> {
                                    regPagePath = it
                                    mPresenter.uploadPhoto(regPagePath, 1);
                                    pickImage(it, binding.imgReg)
                                }
                                REQUEST_CAPTURE_SELFI, REQUEST_PICK_SELFI -> {
                                    selfiPath = it
                                    mPresenter.uploadPhoto(selfiPath, 2);
                                    pickImage(it, binding.imgSelfi)
                                }
                            }

                        }
                    }
                } catch (e: Exception) {
                    // A failed crop result is ignored
                }
            } else {
                // First stage: the raw image goes to the cropper, whose result comes back as
                // UCrop.REQUEST_CROP and is handled above.
                when (requestCode) {
                    REQUEST_PICK_MAIN_PAGE, REQUEST_PICK_REG_PAG, REQUEST_PICK_SELFI -> {
                        // A gallery pick delivers its content URI in data; a null URI makes
                        // openCropView do nothing.
                        openCropView(data?.data)
                    }
                    REQUEST_CAPTURE_MAIN_PAGE, REQUEST_CAPTURE_REG_PAG, REQUEST_CAPTURE_SELFI -> {
                        // The camera wrote into the file at filePath, so that file is what gets
                        // cropped.
                        openCropView(Uri.fromFile(File(filePath)))

                    }
                }
            }
        }
    }

    /**
     * Work is posted to the view with a one-second delay, so width and height are read at that
     * point rather than when this method is called.
     */
    fun pickImage(path: String, imageView: ImageView) {
        imageView.postDelayed({
            val targetW = imageView.width
            val targetH = imageView.height

            // Read the image size first to pick a sample size matching the view
            val bmOptions = BitmapFactory.Options()
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bmOptions)
            val photoW = bmOptions.outWidth
            val photoH = bmOptions.outHeight
            // Integer ratio per axis, then the smaller one, so the decoded image stays at least as
            // large as the view on both sides. Example: a 3000x4000 photo in a 300x360 view gives
            // min(10, 11) = 10, which BitmapFactory rounds down to a sample size of 8.
            var scaleFactor = Math.min(photoW/targetW, photoH/targetH);


            bmOptions.inJustDecodeBounds = false
            bmOptions.inSampleSize = scaleFactor
            bmOptions.inPurgeable = true

            // Full decode at the chosen sample size; if the file cannot be decoded it returns null
            // and the view keeps its old image.
            var bm = BitmapFactory.decodeFile(path, bmOptions)

            bm?.let {

                imageView.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(it, 16))

            }
        }, 1000L)
    }

    internal fun dispatchImagePickIntent(requestCode: Int) {
        val pickImageIntent = Intent(Intent.ACTION_PICK)
        pickImageIntent.type = "image/*"

        val mimeTypes = arrayOf("image/jpeg", "image/png")
        pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        startActivityForResult(pickImageIntent, requestCode)
    }

    /**
     * Opens the cropper at compression quality 90 with the ratio of the tapped slot. Every crop
     * writes to the same cacheDir/temp.jpg, so the path stored for each slot is that same file.
     */
    fun openCropView(uri: Uri?) {
        val uCrop = UCrop.Options();
        uCrop.setCompressionQuality(90);
        uCrop.setToolbarTitle(getString(R.string.ucrop_label_edit_photo))
        uri?.let {
            UCrop.of(uri, Uri.fromFile(File(cacheDir, "temp.jpg")))
                .withOptions(uCrop)
                .withAspectRatio(
                    selectedRatioX,
                    selectedRatioY
                )
                .start(this)
        }
    }

    override fun successUpload(id: String) {
    }

    override fun showMustUploadAllImages() {
        showDismissibleDialog(getString(R.string.please_upload_all_photo))
    }

    override fun setDialogProgress(inProgress: Boolean) {
        dialog?.setPositiveButtonInProgress(inProgress)
    }

    /**
     * Cancel only dismisses the dialog, while OK asks the presenter to run identification. The
     * dialog is kept in the dialog field so setDialogProgress can mark its OK button as busy.
     */
    override fun showConfirmationDialog() {
        dialog = IpakDialog.Builder()
            .setTitle(R.string.confirmation)
            .setMessage(getString(R.string.do_you_accept_issue_card))
            .setNegativeButton(
                DialogButton(type = DialogButtonType.DISMISS)
                    .setText(R.string.cancel)
            )
            .setPositiveButton(
                DialogButton(
                    type = DialogButtonType.CLICK_INPUT,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mPresenter.identification()
                        }
                    })
                    .setText(R.string.ok)
            )
            .show(supportFragmentManager)
    }

    /**
     * Sends the new id as a String extra named application together with the same card product,
     * then finishes so that Back from the next screen does not return here.
     */
    override fun successSave(id: Int) {

        val cardProduct = mPresenter.cardProduct as Serializable

        val intent = Intent(this, CardIssueActivity::class.java)
            .putExtra("application", id.toString() as Serializable)
            .putExtra("card_product", cardProduct)
        startActivity(intent)
        finish()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    override fun showProgress(inProgress: Boolean) {
        if(inProgress){
            binding.flProgress.visibility = View.VISIBLE
        }else{
            binding.flProgress.visibility = View.GONE
        }
    }
}
