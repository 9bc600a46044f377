/*
 * An image is either a URL string or an Int local resource id.
 */
package com.dravilor.mobile.data.trasfers.domain.model

sealed class ImageResource {
	data class Url(val url: String) : ImageResource()
	data class LocalRes(val resId: Int) : ImageResource()
}
