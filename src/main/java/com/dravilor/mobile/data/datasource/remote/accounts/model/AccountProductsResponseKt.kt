package com.dravilor.mobile.data.datasource.remote.accounts.model
