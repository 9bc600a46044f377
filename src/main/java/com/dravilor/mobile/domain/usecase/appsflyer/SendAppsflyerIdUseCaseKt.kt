package com.dravilor.mobile.domain.usecase.appsflyer
