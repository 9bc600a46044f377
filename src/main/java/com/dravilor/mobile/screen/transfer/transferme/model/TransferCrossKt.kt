package com.dravilor.mobile.screen.transfer.transferme.model
