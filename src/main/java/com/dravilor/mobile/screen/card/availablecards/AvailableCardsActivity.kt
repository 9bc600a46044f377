/*
 * Shows a list of available cards and returns the card the user taps to the calling activity. The
 * card list arrives as a Serializable intent extra, which providePresenter hands unchanged to the
 * presenter. When the view first attaches, the presenter calls showAvailableCards, and that method
 * builds the adapter. A tap puts the chosen item in a result intent, sets RESULT_OK and closes the
 * screen.
 */
package com.dravilor.mobile.screen.card.availablecards

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityAvailableCardsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AvailableCardsActivity : BaseActivity(), AvailableCardsView {
    @InjectPresenter
    lateinit var mPresenter: AvailableCardsPresenter
    private val binding by lazy { ActivityAvailableCardsBinding.inflate(layoutInflater) }

    @ProvidePresenter
    fun providePresenter(): AvailableCardsPresenter {
        // The extra comes back untyped and may be null; the presenter checks its type before using
        // it.
        val available_cards = intent.getSerializableExtra("available_cards")
        return AvailableCardsPresenter(available_cards)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding here inflates the layout lazily, so the toolbar and recycler
        // exist from this point on.
        setContentView(binding.root)
        binding.toolbar.setTitle(getString(R.string.available_cards))
        setToolbarBackClickListener(binding.toolbar)
    }


    override fun showAvailableCards(availableCards: List<AvailableCardDataItem>?) {
        with(binding) {
            // Each call builds a new layout manager and adapter, so a repeated call replaces the
            // whole list.
            recycler.layoutManager = LinearLayoutManager(this@AvailableCardsActivity)

            val adapter = AvailableCardsAdapter(availableCards)
            recycler.adapter = adapter

            adapter.setClickListener(object : BaseClickListener {
                override fun onClick(item: Any?) {
                    val intent = Intent()
                    intent.putExtra("available_card", item as AvailableCardDataItem)
                    // The caller reads the chosen card under the key "available_card" and gets it
                    // only with RESULT_OK.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            })
        }
    }
}
