/*
 * Reads a JSON array of CustomCardItem from the "list" extra and drops its first entry. It shows
 * the remaining entries in a vertical list. Tapping one returns that item as JSON under the "item"
 * extra with RESULT_OK and closes the screen. Any failure while parsing or building the list is
 * swallowed, and the screen stays open with no adapter.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.selectlistdesign

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravilor.app.databinding.ActivitySelectDesignListBinding
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem
import com.dravilor.mobile.view.picker.ItemsAdapter
import java.lang.reflect.Type

class SelectDesignListActivity : BaseActivity() {

    private val binding by lazy { ActivitySelectDesignListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            setToolbarBackClickListener(toolbar)
            recycler.layoutManager = LinearLayoutManager(this@SelectDesignListActivity)

        }
        val gson = Gson()
        try {
            // Gson needs the full generic list type here, because a plain List class would lose
            // CustomCardItem to erasure.
            val type: Type = object : TypeToken<List<CustomCardItem?>?>() {}.type
            // A missing extra falls back to "[]", but removeAt(0) then throws on the empty list
            // and the catch leaves the recycler empty.
            val cardItems: MutableList<CustomCardItem> = gson.fromJson(
                intent?.extras?.getString("list", "[]"), type
            )
            // The first entry is not shown in this list
            cardItems.removeAt(0)
            val adapter =
                ItemsAdapter(cardItems.toMutableList(), false)
            adapter.setClickListener(object : BaseClickListener {
                override fun onClick(item: Any?) {
                    // This local Intent shadows the activity's own intent and carries only the
                    // result.
                    val intent = Intent()
                    // The item is serialized with the same Gson instance, so the caller can parse
                    // it back as a CustomCardItem.
                    intent.putExtra("item", gson.toJson(item))

                    setResult(RESULT_OK, intent)
                    finish()
                }
            })
            binding.recycler.adapter = adapter
        } catch (e: Exception) {
        }
    }
}
