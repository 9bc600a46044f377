package com.dravilor.userstorage.api;

public final class R {
  private R() {
  }
}
