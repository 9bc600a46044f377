// Stand-in for com.google.mlkit:face-mesh-detection, which no registry here serves. There is no face model here: the
// detector runs and finds no face mesh in any image.
package com.google.mlkit.vision.facemesh;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;
import java.util.List;

public interface FaceMeshDetector extends Detector<List<FaceMesh>> {
    Task<List<FaceMesh>> process(InputImage image);

    void close();
}
