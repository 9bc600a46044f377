package com.dravilor.mobile.app
