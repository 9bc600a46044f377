/*
 * Lets the user choose a card design for a card order, either one of the templates the presenter
 * supplies or their own photo, and returns the choice to the calling screen as an activity result.
 * Clicks in the horizontal template list, picks from the full design list, and gallery, camera and
 * UCrop results all end up in selectedModel, which the issue button reads. A photo goes from the
 * gallery or camera through a format check, then openCropView, then a size check, then pickImage.
 * Along the way the presenter records which source was used and the camera file path. The offer
 * button opens a PDF for the current language and asks the presenter to download it when the file
 * is not yet on disk.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dravilor.app.databinding.ActivityCardDesignBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.app.writeResponseBodyToDisk
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem
import com.dravilor.mobile.screen.card.ordercard.carddesign.selectlistdesign.SelectDesignListActivity
import com.dravilor.mobile.screen.loan.amount.adapter.ItemCardSmallAdapter
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.image.BitmapUtil
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.aldavik.app.AppLanguage
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import okhttp3.ResponseBody

class CardDesignActivity : BaseActivity(), CardDesignView {

    /**
     * Assigned by CardDesignActivity$$PresentersBinder, which creates the presenter and stores it
     * here.
     */
    @InjectPresenter
    lateinit var mPresenter: CardDesignPresenter

    @Inject
    lateinit var fileUtil: FileUtil

    @Inject
    lateinit var imageUtil: ImageUtil

    @Inject
    lateinit var mDimenUtil: DimenUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use gets
     * the same instance.
     */
    private val binding: ActivityCardDesignBinding by lazy {
        ActivityCardDesignBinding.inflate(layoutInflater)
    }

    /**
     * Created only in setCardTPLS, so it stays null until a template list arrives.
     */
    var mAdapter: ItemCardSmallAdapter? = null

    /**
     * The design the issue button returns. It is set by a template click, by the design-list
     * result and by a successful pickImage, and cleared when the camera-icon item is clicked, so
     * an unfinished photo flow leaves nothing selected.
     */
    private var selectedModel: CustomCardItem? = null

    init {
        // Runs in the constructor, so the @Inject fields are filled before onCreate uses textUtil
        // and imageUtil.
        Injector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val b = binding

        // The extra is optional; when it is absent, the price and watermark views are left
        // untouched.
        val cardProducts: CardsProductsDataItem? =
            (intent.extras?.get("card_product_item_") as? CardsProductsDataItem)

        cardProducts?.let {
            // A null customDesignPrice is formatted as 0.
            b.tvAmountService.text = getString(
                R.string.service_amount_sum_2,
                textUtil.tiyinToSum(it.customDesignPrice ?: 0, true)
            )
            imageUtil.loadIcon(b.imgWatermark, it.cloudLogosLayer)
        }

        b.toolbar.apply {
            setToolbarBackClickListener(this)
            setFirstButtonClickListener {
                // Sends the current template list as JSON. The pick from that screen comes back in
                // onActivityResult under GET_SELECTED_IMAGE as an "item" JSON extra.
                val list = Gson().toJson(mAdapter?.items)
                val intent = Intent(this@CardDesignActivity, SelectDesignListActivity::class.java)
                intent.putExtra("list", list)
                startActivityForResult(intent, GET_SELECTED_IMAGE)
            }
        }

        b.run {
            buttonIssueCard.setOnClickListener {
                // With a selection, this returns the camera-icon flag as is_user_load plus the
                // image string, then closes. Without one, it falls through to the error below.
                selectedModel?.let {
                    val returnIntent = Intent()
                    returnIntent.putExtra("is_user_load", it.isWithCameraIcon == true)
                    returnIntent.putExtra("image_url", it.image.orEmpty())
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                    return@setOnClickListener
                }
                onError(Throwable(getString(R.string.please_select_one)))
            }

            imgEdit.setOnClickListener {
                // Only openCropView sets selectedUri, so editing crops the last source image again
                // rather than the cropped result; before any crop this does nothing.
                selectedUri?.let {
                    openCropView(it)
                }
            }
            offerBtn.setOnClickListener {
                // The file name includes the language code, so each language keeps its own copy;
                // saveFileBody writes under the same name.
                val path = "offerPDF" + prefs.language + ".pdf"
                val myfilepath = "${getExternalFilesDir(null)!!.absolutePath}${File.separator}$path"
                val isExist = File(myfilepath).exists()
                if (isExist) {
                    startPdfActivity(this@CardDesignActivity, myfilepath)
                } else {
                    // Uzbek and English have their own documents; every other language code gets
                    // the Russian one.
                    mPresenter.loadFile(
                        when (prefs.language) {
                            AppLanguage.UZBEK.langCode -> {
                                "https://api.provider.example:5444/api-live/cache/individual_design_offer_uz.pdf"
                            }
                            AppLanguage.ENGLISH.langCode -> {
                                "https://api.provider.example:5444/api-live/cache/individual_design_offer_en.pdf"
                            }
                            else -> {
                                "https://api.provider.example:5444/api-live/cache/individual_design_offer_ru.pdf"
                            }
                        }
                    )
                }
            }
        }

        // setCardTPLS is the view method that receives the template list.
        mPresenter.loadCustomCardDesign()
    }

    override fun setCardTPLS(items: List<CustomCardItem>) {
        // Builds a new layout manager, adapter and click listener on every call, so a second list
        // replaces the first instead of being appended.
        binding.recycler.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        mAdapter = ItemCardSmallAdapter(false)
        binding.recycler.adapter = mAdapter

        mAdapter?.mClickListener = object : BaseClickListener {
            override fun onClick(item: Any?) {
                // The cast assumes the adapter holds only CustomCardItem; any other type throws
                // ClassCastException here.
                onClickCustomCardItem(item as CustomCardItem)
            }
        }

        mAdapter!!.setList(items.toMutableList())
    }

    override fun init() {}

    /**
     * Opens the PDF only when writeResponseBodyToDisk returns a path; a null path shows nothing.
     */
    override fun saveFileBody(body: ResponseBody) {
        val path = "offerPDF" + prefs.language + ".pdf"
        val mPath = writeResponseBodyToDisk(
            this,
            body,
            File.separator + path
        )

        mPath?.let {
            startPdfActivity(this, it)
        }
    }

    private var selectedUri: Uri? = null
    /**
     * Path of the latest camera temp file from createImageFile, empty until the camera is first
     * used; the camera result branch prefers it over the presenter's copy.
     */
    private var pathImageFile: String = ""

    fun onClickCustomCardItem(item: CustomCardItem) {
        // The camera-icon item is an action, not a design. It resets the preview to the default
        // background, clears the selection and asks for a photo source.
        if (item.isWithCameraIcon) {
            selectedModel = null
            binding.imgCurrentDesignCard.setImageResource(com.dravilor.app.R.drawable.background_uzcard_24aa7b)
            // camera request code, gallery request code
            showImageSourceDialog(
                2,
                3
            )
        } else {
            selectedModel = item
            imageUtil.loadIcon(binding.imgCurrentDesignCard, item.image)
        }

        // Marks as checked every item whose image equals the clicked one's, so with distinct
        // images only the clicked entry is highlighted, then submits the same list again to redraw
        // it.
        mAdapter?.items?.let {
            it.forEach { element ->
                val cardItem = element as CustomCardItem
                cardItem.checked = cardItem.image == item.image
            }
            mAdapter?.setList(it)
        }
    }

    fun openCropView(uri: Uri){
        val options: UCrop.Options = UCrop.Options()
        // Quality is on the 0–100 scale for the saved crop.
        options.setCompressionQuality(95)
        // UCrop crops the photo as it decodes it, by default no larger than the screen's diagonal (933 px on a
        // 480x800 screen), below the 1000x500 the size check in onActivityResult asks of the crop.
        options.setMaxBitmapSize(4096)

        options.setToolbarTitle(
            getString(R.string.ucrop_label_edit_photo)
        )

        // Remembered for the edit button, which crops this same source again.
        selectedUri = uri

        // Every crop is written to the same cacheDir/temp.jpg, overwriting the previous one.
        UCrop.of(
            uri,
            Uri.fromFile(File(cacheDir, "temp.jpg"))
        )
            .withOptions(options)
            .withAspectRatio(24.3f, 15.3f)
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results of any request that were cancelled or did not return RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // gallery
                3 -> {
                    data?.data?.run {
                        val ext = fileUtil.getExtension(this)
                        val mt = fileUtil.getImageMimeType(this)

                        // Both the extension and the MIME type must be allowed. A .webp file
                        // fails, and so does an allowed MIME type whose extension is not in the
                        // list.
                        if (!allowedExtensions.contains(ext) || !allowedMimeTypes.contains(mt)) {
                            showWrongImageFormatError()
                            return
                        }
                        // The state decides which error string checkImgSize shows later.
                        mPresenter.setPhotoState(PhotoTakenState.PHOTO_GALLERY)
                        openCropView(this)
                    }
                }
                // camera
                2 -> {
                    mPresenter.setPhotoState(PhotoTakenState.PHOTO_FROM_CAMERA)

                    // The camera puts no path in its result because EXTRA_OUTPUT was set, so the
                    // path is read back from what createImageFile stored.
                    val selectedImagePath =
                        if (pathImageFile.isNotBlank()) pathImageFile else mPresenter.imagePath

                    val uriSelectedImage: Uri = Uri.fromFile(File(selectedImagePath))

                    openCropView(uriSelectedImage)
                }
                GET_SELECTED_IMAGE -> {
                    try {
                        val gson = Gson()
                        val item =
                            gson.fromJson(
                                data?.extras?.getString("item", "{}"),
                                CustomCardItem::class.java
                            )
                        // onClickCustomCardItem below decides the final value: it keeps this item
                        // unless it is the camera-icon entry, in which case it clears the
                        // selection and opens the photo-source dialog.
                        selectedModel = item
                        item?.let { onClickCustomCardItem(it) }
                    } catch (exception: Exception) {
                        // an unreadable result is ignored
                    }
                }
                UCrop.REQUEST_CROP -> {
                    try {
                        // A null at any step here throws and is swallowed by the catch, so a lost
                        // crop result leaves the preview unchanged.
                        val resultUri = UCrop.getOutput(data!!)
                        val imagePath = resultUri!!.path!!
                        val cropWithSizeValidation: Boolean = checkImgSize(resultUri, 500, 1000)
                        if (cropWithSizeValidation) {
                            // Only a crop that passes the size check reaches the preview;
                            // otherwise checkImgSize has already shown its dialog.
                            pickImage(imagePath)
                        }
                    } catch (exception: Exception) {
                        // a missing or unreadable crop result is ignored
                    }
                }
            }
        }
    }

    fun pickImage(path: String) {
        // Runs 1000 ms later on the view's queue and reads the preview's size at that moment to
        // choose the decode scale.
        binding.imgCurrentDesignCard.postDelayed({
            val width = binding.imgCurrentDesignCard.width
            val height = binding.imgCurrentDesignCard.height
            val bmOptions = BitmapFactory.Options()
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bmOptions)
            val photoW = bmOptions.outWidth
            val photoH = bmOptions.outHeight
            // Integer ratios, and the smaller one wins. A 2400x1512 crop in a 600x378 view gives
            // min(4, 4) = 4, so each side is decoded at a quarter. BitmapFactory treats 0, from a
            // crop smaller than the view, as 1 and rounds other values down to a power of two.
            val scaleFactor = minOf(photoW / width, photoH / height)
            bmOptions.inJustDecodeBounds = false
            bmOptions.inSampleSize = scaleFactor
            bmOptions.inPurgeable = true
            val bitmap = BitmapFactory.decodeFile(path, bmOptions)
            // When decoding fails nothing changes. On success, the photo becomes the selection
            // with isWithCameraIcon set, so the issue button reports is_user_load true, and the
            // edit icon appears.
            bitmap?.let { image ->
                selectedModel = CustomCardItem(path, isWithCameraIcon = true)
                binding.imgCurrentDesignCard.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(image, 16))
                binding.imgEdit.visibility = View.VISIBLE
            }
        }, 1000)
    }

    /**
     * Reads only the image bounds: with inJustDecodeBounds set, decodeStream returns no bitmap, so
     * the size comes from outHeight and outWidth. A 1200x480 crop checked against 500 high by 1000
     * wide fails on height and shows the state's error formatted with 480 and 1200. Any exception
     * shows that error without arguments; both failure paths return false.
     */
    fun checkImgSize(uri: Uri, height: Int = 1344, width: Int = 2100): Boolean {
        return try {
            val stream = contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options()

            options.inJustDecodeBounds = true

            val bitmap = stream.use { BitmapFactory.decodeStream(it, null, options) }

            val mHeight = bitmap?.height ?: options.outHeight
            val mWidth = bitmap?.width ?: options.outWidth
            if (mHeight < height || mWidth < width) {
                showDismissibleDialog(getString(mPresenter.getPhotoState().error, mHeight, mWidth))
                false
            } else {
                true
            }
        } catch (e: Exception) {
            showDismissibleDialog(getString(mPresenter.getPhotoState().error))
            false
        }
    }

    override fun showProgress(b: Boolean) {
        binding.loader.show(b)
    }

    private fun showImageSourceDialog(
        cameraRequestCode: Int,
        galleryRequestCode: Int
    ) {

        // Declared before the builder runs so that both button listeners can dismiss the dialog
        // they belong to.
        var dialog: IpakDialog? = null
        dialog = IpakDialog.Builder()
            .setTitle(R.string.select_method)
            .setMessage(R.string.select_image_source)
            .setNegativeButton(DialogButton(
                text = getString(R.string.camera),
                type = DialogButtonType.CLICK,
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        dialog?.dismiss()

                        // The camera permission is checked only after the camera button is
                        // pressed, and the capture intent starts only when permission is granted.
                        permissionChecker.checkCameraPermission(this@CardDesignActivity, object  :
                            MyPermissionListener {
                            override fun onAllow() {
                                dispatchTakePictureIntent(cameraRequestCode)
                            }

                            override fun onDeny() {
                                onCameraPermissionDenied()
                            }
                        })

                    }
                }
            ))
            .setPositiveButton(DialogButton(
                text = getString(R.string.gallery),
                type = DialogButtonType.CLICK,
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        dialog?.dismiss()
                        dispatchImagePickIntent(galleryRequestCode)
                    }
                }
            )).show(supportFragmentManager)
    }

    private fun showWrongImageFormatError() {
        // EXTENSIONS fills the placeholder in the message.
        IpakDialog.Builder()
            .setTitle(R.string.wrong_image_format)
            .setMessage(getString(R.string.select_image_with_correct_format, EXTENSIONS))
            .setNegativeButton(DialogButton(
                text = getString(R.string.ok),
                type = DialogButtonType.DISMISS,
            )).show(supportFragmentManager)
    }

    /**
     * Creates a temporary JPEG file for the camera photo and remembers its path.
     * @return the file of the taken photo.
     */
    @Throws(IOException::class)
    private fun createImageFile(requestCode: Int): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Photos go to the app-specific external Pictures directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // The path is stored twice, in the presenter and in pathImageFile, and the camera
            // branch of onActivityResult reads it back from there.
            mPresenter.imagePath = absolutePath
            pathImageFile = absolutePath
        }
    }

    /**
     * @param
     * requestCode: Request code to identify the camera intent result.
     */
    internal fun dispatchTakePictureIntent(requestCode: Int) {

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(requestCode)
            } catch (ex: IOException) {
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                val photoURI: Uri? = FileProvider.getUriForFile(
                    this,
                    "com.dravilor.mobile.provider",
                    it
                )
                // With EXTRA_OUTPUT set, the camera writes the full photo into the temp file.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, requestCode)
            }
        }
    }

    internal fun dispatchImagePickIntent(requestCode: Int) {
        val target = Intent(Intent.ACTION_PICK)

        target.apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf<String>(*allowedMimeTypes.toTypedArray()))
            startActivityForResult(this, requestCode)
        }
    }

    /**
     * Each photo source has its own size-error string, which checkImgSize formats with the
     * measured height and width.
     */
    enum class PhotoTakenState(@StringRes val error: Int) {
        PHOTO_GALLERY(R.string.photo_state_error_gallery),
        PHOTO_FROM_CAMERA(R.string.photo_state_error_camera)
    }

    companion object {
        /**
         * Shown to the user in the format error, so it has to stay in step with allowedExtensions.
         */
        private const val EXTENSIONS: String = "PNG, JPG, JPEG"
        private val allowedExtensions = listOf("png", "jpg", "jpeg")
        private val allowedMimeTypes = listOf("image/jpeg", "image/png")
    }

    /**
     * Request code for the design list. It has to differ from the camera (2), gallery (3) and
     * UCrop codes handled in the same when.
     */
    private val GET_SELECTED_IMAGE = 13
}
