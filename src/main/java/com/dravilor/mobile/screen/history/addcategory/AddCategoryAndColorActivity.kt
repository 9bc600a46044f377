/*
 * Lets the user pick a payment category for one history entry that arrives in the intent extra
 * "data". The presenter fills the list through showCategory. A tap sends the entry id and the
 * category id through setTag. When the tag is saved, showTag closes the screen. Toolbar progress
 * follows the presenter's showProgress calls.
 */
package com.dravilor.mobile.screen.history.addcategory

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.dravilor.app.databinding.ActivityAddCategoryAndColorBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.screen.history.addcategory.adapter.AddCategoryAdapter
import com.dravilor.mobile.screen.history.addcategory.model.SetTagRequest

import moxy.presenter.InjectPresenter

class AddCategoryAndColorActivity : BaseActivity(), AddCategoryView {
private val binding by lazy {
    ActivityAddCategoryAndColorBinding.inflate(layoutInflater)
}

    @InjectPresenter
    lateinit var mPresenter: AddCategoryAndAddColorPresenter

    /**
     * The adapter starts empty and is filled later, when showCategory receives the categories.
     */
    private var adapter = AddCategoryAdapter(mutableListOf())

    override fun init() {
        Injector.appComponent.inject(this)
    }

    override fun showProgress(b: Boolean) {
        binding.toolbar.toolbarProgress = b
    }

    override fun showCategory(data: List<PaymentCategory>) {
        adapter.setNewData(data.toMutableList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitle(R.string.category)
        // Calling finish() only schedules the close, so the rest of onCreate still runs. In that
        // case historyModel is null.
        if (!intent.hasExtra("data"))
            finish()
        // The extra is read as Serializable. If it is missing or has another type, historyModel
        // becomes null.
        val historyModel = intent.extras?.getSerializable("data") as? HistoryDataModel
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        adapter.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
                // Both ids are strings parsed with toIntOrNull, so "42" becomes 42. A null id, or
                // text like "4a", falls back through orZero.
                mPresenter.setTag(
                    SetTagRequest(
                        historyModel?.id?.toIntOrNull().orZero(),
                        (item as PaymentCategory).id?.toIntOrNull().orZero()
                    )
                )
            }
        })
        // The option button closes the screen without sending a tag.
        binding.toolbar.setOptionButtonClickListener { finish() }
    }

    override fun showTag() {
        finish()
    }
}
