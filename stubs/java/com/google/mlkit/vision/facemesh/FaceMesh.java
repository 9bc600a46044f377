// Stand-in for com.google.mlkit:face-mesh-detection, which no registry here serves. There is no face model here: the
// detector runs and finds no face mesh in any image.
package com.google.mlkit.vision.facemesh;

import android.graphics.Rect;
import java.util.List;

public class FaceMesh {
    private final Rect boundingBox;
    private final List<FaceMeshPoint> allPoints;

    public FaceMesh(Rect boundingBox, List<FaceMeshPoint> allPoints) {
        this.boundingBox = boundingBox;
        this.allPoints = allPoints;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public List<FaceMeshPoint> getAllPoints() {
        return allPoints;
    }
}
