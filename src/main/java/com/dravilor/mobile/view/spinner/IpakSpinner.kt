/*
 * A labeled dropdown view wraps a platform Spinner and reads its label, progress, multi-choice and
 * color flags from XML attributes during construction, then renders them through updateUI. setData
 * stores the options and an optional FragmentManager, then rebuilds the adapter and the
 * item-selected listener. Both setSpinnerListener overloads and updateSpinnerData write the same
 * onItemSelectedListener, so whichever ran last decides which callbacks fire. In multi-choice mode
 * a touch opens a dialog built from copies of the options. Saving that dialog rewrites the first
 * option's title into a summary, rebuilds the spinner at position 0 and notifies the multi-choice
 * listener.
 */
package com.dravilor.mobile.view.spinner

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.FragmentManager
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakSpinnerBinding
import com.dravilor.app.databinding.IpakSpinnerItemBinding
import com.dravilor.mobile.app.Constants.IPAK_SPINNER_COLOR_BLACKWHITE
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import javax.inject.Inject

open class IpakSpinner(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBindingCustomView<IpakSpinnerBinding>(context, attrs) {

    /**
     * Filled by Injector.appComponent.inject at the start of init, which runs before updateUI and
     * the listeners read it for colors.
     */
    @Inject
    lateinit var resUtil: ResUtil
    @Inject
    lateinit var dimenUtil: DimenUtil

    private var mLabel: String = ""
    /**
     * Every selection callback indexes this list by spinner position, so it has to stay in step
     * with the adapter built from it. The dialog's save handler replaces it with fresh copies.
     */
    var mOptions: List<IpakOption> = mutableListOf()
    private var mInProgress: Boolean = false
    private var mMultiChoice: Boolean = false
    /**
     * Only compared against IPAK_SPINNER_COLOR_BLACKWHITE, and also passed to the adapter so that
     * list items follow the same scheme.
     */
    private var mColor: Int = IPAK_SPINNER_COLOR_BLACKWHITE

    private var mSpinnerListener: IpakSpinnerListener? = null
    private var mMultiChoiceListener: IpakMultiChoiceListener? = null
    /**
     * Kept so the positive button's handler can dismiss the dialog it belongs to.
     */
    private var mOptionsDialog: IpakDialog? = null
    /**
     * Only setData assigns this. showOptionsDialog passes it to show with !!, so a non-null
     * manager must be given before a multi-choice touch.
     */
    private var mFragmentManager: FragmentManager? = null

    init {
        Injector.appComponent.inject(this)

        // Each attribute is read only when present, so absent ones keep the field initializer
        // values. Recycling in finally releases the TypedArray even if a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.IpakSpinner, 0, 0)
            .apply {
                try {
                    if (hasValue(R.styleable.IpakSpinner_ipakSpinnerLabel)) {
                        mLabel = getString(R.styleable.IpakSpinner_ipakSpinnerLabel).toString()
                    }
                    if (hasValue(R.styleable.IpakSpinner_ipakSpinnerInProgress)) {
                        mInProgress =
                            getBoolean(R.styleable.IpakSpinner_ipakSpinnerInProgress, false)
                    }
                    if (hasValue(R.styleable.IpakSpinner_ipakSpinnerMultiChoice)) {
                        mMultiChoice =
                            getBoolean(R.styleable.IpakSpinner_ipakSpinnerMultiChoice, false)
                    }
                    if (hasValue(R.styleable.IpakSpinner_ipakSpinerLabelColor)) {
                        mColor =
                            getInt(R.styleable.IpakSpinner_ipakSpinerLabelColor, IPAK_SPINNER_COLOR_BLACKWHITE)
                    }
                } finally {
                    recycle()
                }
            }
        // Inflated after the attributes are read and before the label and touch setup below, both
        // of which go through binding.
        setInflatedBinding(IpakSpinnerBinding.inflate(LayoutInflater.from(context), this))

        /*
         * if label available, then show label; otherwise skip it
         * */
        if (mLabel.isNotEmpty()) {
            initLabel()
        }

        /*
         * if spinner is multichoice, then show options with checkbox
         * */
        binding.spinnerSelector.setOnTouchListener { _, event ->
            if (mInProgress) return@setOnTouchListener true

            // Returning true consumes the event, so the native dropdown never opens while progress
            // is shown or in multi-choice mode. The dialog opens only on ACTION_DOWN, so the later
            // MOVE and UP events of the same tap don't open it again.
            if (mMultiChoice) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    showOptionsDialog()
                }
                return@setOnTouchListener true
            }

            // In single-choice mode without progress, the Spinner handles the touch itself.
            return@setOnTouchListener false
        }

        updateUI()
    }

    private fun initLabel() {
        binding.spinnerLabel.visibility = View.VISIBLE
        binding.spinnerLabel.text = mLabel.uppercase()
    }

    private fun updateUI() {
        binding.spinnerProgress.visibility =
            if (mInProgress) View.VISIBLE else View.GONE


        // Only IPAK_SPINNER_COLOR_BLACKWHITE versus any other value matters here. It keeps theme
        // colors, and any other value switches to white text on the white-variant background.
        if (mColor == IPAK_SPINNER_COLOR_BLACKWHITE) {
            binding.spinnerLabel.setTextColor(
                resUtil.getColor(
                    resources,
                    com.dravilor.mobile.R.color.textColorBlackWhite
                )
            )
            binding.spinnerContainer.setBackgroundResource(com.dravilor.mobile.R.drawable.spinner_container_background)
        } else {
            binding.spinnerLabel.setTextColor(
                resUtil.getColor(
                    resources,
                    com.dravilor.mobile.R.color.fixedWhite
                )
            )
            binding.spinnerContainer.setBackgroundResource(com.dravilor.mobile.R.drawable.spinner_container_background_white)
        }
    }

    /**
     * Replaces the adapter and listener on each call. selectedPosition defaults to 0, the first
     * option.
     */
    fun setData(
        options: List<IpakOption>,
        fragmentManent: FragmentManager? = null,
        selectedPosition: Int = 0
    ) {
        mFragmentManager = fragmentManent
        mOptions = options

        updateSpinnerData(selectedPosition)
    }

    private fun updateSpinnerData(selectedPosition: Int) {
        binding.spinnerSelector.adapter =
            IpakSpinnerAdapter(
                context,
                com.dravilor.mobile.R.layout.ipak_spinner_item,
                com.dravilor.mobile.R.id.spinnerItemText,
                mOptions,
                mColor
            )

        binding.spinnerSelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Besides notifying mSpinnerListener, this restyles the collapsed view, which is
                // child 0 of the parent. It hides the divider and sets the text color to match
                // mColor. For BranchDataItem options the text is also shrunk to 12sp and allowed
                // two lines.
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    mSpinnerListener?.onSelectionChanged(mOptions[pos])
                    // This can be null before the Spinner has laid out its child, hence the check.
                    val itemView = parent.getChildAt(0)
                    if (itemView != null) {
                        val spinnerItemBinding = IpakSpinnerItemBinding.bind(itemView)
                        spinnerItemBinding.spinnerItemText.setTextColor(
                            if (mColor == IPAK_SPINNER_COLOR_BLACKWHITE) resUtil.getColor(
                                resources,
                                com.dravilor.mobile.R.color.textColorBlackWhite
                            )
                            else {
                                resUtil.getColor(com.dravilor.mobile.R.color.fixedWhite)
                            }
                        )
                        spinnerItemBinding.divider.gone()
                        if (mOptions[pos].data is BranchDataItem) {
                            spinnerItemBinding.spinnerItemText.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                12f
                            )
                            spinnerItemBinding.spinnerItemText.maxLines = 2
                        }
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        binding.spinnerSelector.setSelection(selectedPosition)
    }

    /**
     * Returns null for an empty list or a position outside the list. With 3 options, a position of
     * -1 or 3 both yield null, and positions 0 to 2 return that option.
     */
    fun getSelectedItem(): IpakOption? =
        if (mOptions.isEmpty() ||
            binding.spinnerSelector.selectedItemPosition < 0 ||
            binding.spinnerSelector.selectedItemPosition >= mOptions.size
        ) null
        else mOptions[binding.spinnerSelector.selectedItemPosition]

    /** Property form of [getSelectedItem] that some screens read. */
    val selectedItem: IpakOption?
        @JvmName("selectedItemValue") get() = getSelectedItem()

    /**
     * This is the raw Spinner position, which can be negative when nothing is selected, unlike
     * getSelectedItem.
     */
    fun getSelectedPosition() = binding.spinnerSelector.selectedItemPosition

    fun getData() = mOptions

    fun setInProgress(inProgress: Boolean) {
        mInProgress = inProgress
        updateUI()
    }

    private fun showOptionsDialog() {
        // The copies let the dialog toggle checks without touching mOptions until Save. Index 0 is
        // treated as the "all categories" entry, so at least one option is required.
        val options = mOptions.map { IpakOption(it.title, it.data, it.checked) }
        options[0].title = resUtil.getString(com.dravilor.mobile.R.string.all_categories)

        mOptionsDialog = IpakDialog.Builder()
            .setTitle(com.dravilor.mobile.R.string.choose_category)
            .setTitleSizeInSp(12f)
            .setTitleGravity(Gravity.LEFT)
            .setOptions(options)
            .setMultiOptional(true)
            .setNegativeButton(
                DialogButton(type = DialogButtonType.DISMISS)
                    .setText(com.dravilor.mobile.R.string.cancel)
            )
            .setPositiveButton(
                DialogButton(
                    type = DialogButtonType.CLICK_MULTI_CHOICE,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // mOptions is rebuilt as copies of the dialog's result, so the summary
                            // title written below never reaches the list given to the multi-choice
                            // listener.
                            val options = result as List<IpakOption>
                            mOptions = options.map { IpakOption(it.title, it.data, it.checked) }

                            // If the first entry is checked, it keeps the "all categories" title.
                            // Otherwise its title joins the titles of the checked entries after
                            // it. For [All, A, B, C] with A and C checked, the title becomes "A,
                            // C"; with none checked it becomes empty.
                            if (mOptions[0].checked) {
                                mOptions[0].title = resUtil.getString(com.dravilor.mobile.R.string.all_categories)
                            } else {
                                val selectedOptions = StringBuilder()
                                options.forEachIndexed { index, option ->
                                    if (index != 0 && option.checked) {
                                        if (selectedOptions.isNotEmpty()) selectedOptions.append(", ")
                                        selectedOptions.append(option.title)
                                    }
                                }

                                mOptions[0].title = selectedOptions.toString()
                            }

                            // Rebuilding at position 0 makes the collapsed spinner show the
                            // summary title just written to mOptions[0].
                            updateSpinnerData(0)

                            mMultiChoiceListener?.onSelectionChanged(options)
                            mOptionsDialog?.dismiss()
                        }
                    }
                )
                    .setText(com.dravilor.mobile.R.string.save)
            )
            .show(mFragmentManager!!)
    }

    /**
     * This replaces the listener installed by updateSpinnerData, so the collapsed-view restyling
     * stops until the next setData. That next call installs a listener that still calls the stored
     * mSpinnerListener.
     */
    fun setSpinnerListener(ipakSpinnerListener: IpakSpinnerListener) {
        mSpinnerListener = ipakSpinnerListener
        binding.spinnerSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                ipakSpinnerListener.onSelectionChanged(mOptions[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }
    }

    /**
     * This listener is not stored, so a later setData or the multi-choice Save replaces it, and it
     * is not reinstalled.
     */
    fun setSpinnerListener(ipakSpinnerListener: IpakSpinnerSelectedOrNothingSelectedListener) {
        binding.spinnerSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                ipakSpinnerListener.onSelectionChanged(mOptions[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Only reported when the current position still maps to an option.
                getSelectedItem()?.let { ipakSpinnerListener.onNothingSelected(it) }
            }
        }
    }

    fun setMultiChoiceListener(multiChoiceListener: IpakMultiChoiceListener) {
        mMultiChoiceListener = multiChoiceListener
    }

    fun setSpinnerBackground(background: Int) {
        binding.spinnerContainer.setBackgroundResource(background)
    }

    fun setLabel(label: String) {
        mLabel = label
        initLabel()
    }

    /**
     * A null position, or one not below the adapter's count, is ignored. The call needs setData to
     * have installed an adapter first.
     */
    fun setSelectedPosition(position: Int?) {
        if (position != null && position < binding.spinnerSelector.adapter.count) {
            binding.spinnerSelector.setSelection(position)
        }
    }

    /**
     * Resolves the string resource and then delegates. A null id becomes an empty string, which
     * suppresses the toast.
     */
    fun validate(showError: Boolean = false, errorText: Int? = null): Boolean =
        validate(showError, errorText?.let { context.resources.getString(it) } ?: "")

    /**
     * Valid exactly when getSelectedItem finds an in-range option. A toast appears only if
     * showError is set and the text is non-empty.
     */
    fun validate(showError: Boolean = false, errorText: String? = null): Boolean {
        if (getSelectedItem() == null) {
            if (showError && errorText?.isNotEmpty() == true) context.showToast(errorText)

            return false
        }

        return true
    }

    fun setActionButton(resourceId: Int, clickListener: View.OnClickListener) {
        binding.apply {
            ipakSpinnerAction.setImageResource(resourceId)
            ipakSpinnerAction.visibility = View.VISIBLE
            // The click is passed on with the action image view as the clicked view.
            ipakSpinnerAction.setOnSingleClickListener {
                clickListener.onClick(binding.ipakSpinnerAction)
            }
        }
    }
}
