/*
 * Inflates its layout into itself and animates the container's four children by toggling their
 * visibility on a main-thread coroutine. startAnimation runs an endless loop that advances a
 * shared index through 0–4 every 300 ms. stopAnimation and detaching cancel that loop by replacing
 * the scope.
 */
package com.dravilor.mobile.view.nfc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.dravilor.app.databinding.NfcAnimationLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NfcAnimationView(context: Context, attributeSet: AttributeSet) :
  LinearLayoutCompat(context, attributeSet) {
  private var _binding: NfcAnimationLayoutBinding? = null
  /**
   * Non-null accessor, usable from init onward because the binding is assigned there and never
   * cleared.
   */
  private val binding get() = _binding!!

  private var coroutineScope: CoroutineScope = MainScope()

  init {
    // attachToRoot is true, so the inflated layout becomes this view's child.
    _binding = NfcAnimationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
  }

  // Shows the container's children one at a time from last to first, then hides them all and repeats.
  fun startAnimation() {
    coroutineScope.launch {
      delay(300)
      while (true) {
        // Indices 0–3 each reveal one child, from child 3 down to child 0, and then advance. For
        // example, index 2 shows child 1 and moves to 3. Index 4 hides every child and returns to
        // 0.
        when (index) {
          0 -> {
            binding.container.getChildAt(3).visibility = View.VISIBLE
            index = 1
          }
          1 -> {
            binding.container.getChildAt(2).visibility = View.VISIBLE
            index = 2
          }
          2 -> {
            binding.container.getChildAt(1).visibility = View.VISIBLE
            index = 3
          }
          3 -> {
            binding.container.getChildAt(0).visibility = View.VISIBLE
            index = 4
          }
          4 -> {
            binding.container.children.forEach {
              it.visibility = View.INVISIBLE
            }
            index = 0
          }
        }
        delay(300)
      }
    }
  }

  /**
   * stopAnimation does not reset this, so a restart resumes mid-cycle rather than at 0.
   */
  private var index = 0
  fun stopAnimation() {
    // The cancelled scope is replaced with a fresh one, so startAnimation works again after this or
    // after detaching.
    coroutineScope.cancel()
    coroutineScope = MainScope()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    coroutineScope.cancel()
    coroutineScope = MainScope()
  }
}
