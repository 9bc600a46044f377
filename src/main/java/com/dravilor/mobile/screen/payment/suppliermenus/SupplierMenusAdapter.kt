/*
 * Binds each SupplierMenu to a listitem_supplier row that shows the supplier's cloud icon beside
 * the menu title. The base adapter receives the same list, and each row's item is looked up in
 * supplierMenus by position.
 */
package com.dravilor.mobile.screen.payment.suppliermenus

import com.dravilor.app.databinding.ListitemSupplierBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierMenu

class SupplierMenusAdapter(
        var supplier: Supplier,
        var supplierMenus: List<SupplierMenu>
) : BaseRecyclerAdapter(supplierMenus) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item: SupplierMenu? = supplierMenus[position]
        ListitemSupplierBinding.bind(holder.view).apply {
            // Every row uses the same supplier icon, so only the title differs from row to row.
            imageUtil.loadIcon(this.confirmationIcon, supplier.cloudIcon)
            confirmationTitle.setText(item?.title)
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_supplier
    }
}
