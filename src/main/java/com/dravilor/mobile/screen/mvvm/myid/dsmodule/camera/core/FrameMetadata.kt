package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core

/**
 * Size and rotation (degrees) of one NV21 camera frame, as InputImage.fromByteBuffer takes them.
 */
class FrameMetadata(val width: Int, val height: Int, val rotation: Int)
