/*
 * Bare ViewHolder around an inflated row; adapters fill it through itemView.
 */
package com.dravilor.mobile.util.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LeoVH(containerView: View) : RecyclerView.ViewHolder(containerView)
