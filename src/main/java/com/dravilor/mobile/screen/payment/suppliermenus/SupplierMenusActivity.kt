/*
 * Shows a supplier's menus as a list and opens the payment screen for the menu the user taps. The
 * Moxy presenter is built from the "supplier" extra of the launch intent. On first attach, the
 * presenter sets the toolbar title and passes the supplier and its menus to showSupplierMenus. A
 * tap stores the chosen menu on the supplier, writes the supplier back into this activity's
 * intent, and starts PaymentActivity with every extra of that intent.
 */
package com.dravilor.mobile.screen.payment.suppliermenus

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivitySupplierMenusBinding
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierMenu
import com.dravilor.mobile.screen.payment.payment.PaymentActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SupplierMenusActivity : BaseActivity(), SupplierMenusView {
    private val binding by lazy { ActivitySupplierMenusBinding.inflate(layoutInflater) }

    @InjectPresenter
    lateinit var mPresenter: SupplierMenusPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)
    }

    @ProvidePresenter
    fun providePresenter(): SupplierMenusPresenter {
        // If the extra is missing, this passes null, and the presenter then sets no title and
        // shows no list.
        return SupplierMenusPresenter(intent.getSerializableExtra("supplier"))
    }

    override fun setTitle(supplierName: String?) {
        // A null name leaves the toolbar title as it was.
        supplierName?.let {
            binding.toolbar.setTitle(it)
        }
    }

    override fun showSupplierMenus(supplier: Supplier, menus: List<SupplierMenu>) {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val mAdapter = SupplierMenusAdapter(supplier, menus)
        binding.recycler.adapter = mAdapter
        mAdapter.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
                val supplierNew = supplier
                supplierNew.setSelectedMenu(item as SupplierMenu)
                intent?.putExtra("supplier", supplierNew)
                // The new intent gets a copy of all extras from this activity's intent, including
                // the supplier that now holds the selected menu.
                startActivity(intent?.let { Intent(this@SupplierMenusActivity, PaymentActivity::class.java).putExtras(it) })
            }
        })
    }

    override fun getSoftInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
    }
}
