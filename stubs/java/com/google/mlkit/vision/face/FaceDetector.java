// Stand-in for com.google.mlkit:face-detection, which no registry here serves. There is no face model here: the
// detector runs and finds no face in any image.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;
import java.util.List;

public interface FaceDetector extends Detector<List<Face>> {
    Task<List<Face>> process(InputImage image);

    void close();
}
