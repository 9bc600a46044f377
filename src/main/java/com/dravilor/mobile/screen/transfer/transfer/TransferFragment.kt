package com.dravilor.mobile.screen.transfer.transfer

private const val ARG_SOURCE_TYPE = "source_type"
