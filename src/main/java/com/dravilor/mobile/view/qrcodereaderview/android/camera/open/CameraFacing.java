/*
 * Two values naming a camera direction: back or front.
 */
package com.dravilor.mobile.view.qrcodereaderview.android.camera.open;

public enum CameraFacing {
  BACK, FRONT
}
