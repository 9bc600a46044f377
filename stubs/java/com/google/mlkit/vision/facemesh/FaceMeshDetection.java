// Stand-in for com.google.mlkit:face-mesh-detection, which no registry here serves. There is no face model here: the
// detector runs and finds no face mesh in any image.
package com.google.mlkit.vision.facemesh;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class FaceMeshDetection {
    private FaceMeshDetection() {
    }

    public static FaceMeshDetector getClient() {
        return getClient(new FaceMeshDetectorOptions.Builder().build());
    }

    /**
     * The options are ignored, and each process call ends in an empty list, whatever the image. ML
     * Kit runs its face mesh model and returns the meshes it finds.
     */
    public static FaceMeshDetector getClient(FaceMeshDetectorOptions options) {
        return new FaceMeshDetector() {
            private boolean closed;

            private Task<List<FaceMesh>> none() {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("detector is closed"));
                }
                return Tasks.forResult(Collections.<FaceMesh>emptyList());
            }

            @Override
            public Task<List<FaceMesh>> process(InputImage image) {
                return none();
            }

            @Override
            public Task<List<FaceMesh>> process(Bitmap bitmap, int rotationDegrees) {
                return none();
            }

            @Override
            public Task<List<FaceMesh>> process(Image image, int rotationDegrees) {
                return none();
            }

            @Override
            public Task<List<FaceMesh>> process(Image image, int rotationDegrees, Matrix matrix) {
                return none();
            }

            @Override
            public Task<List<FaceMesh>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
                return none();
            }

            @Override
            public int getDetectorType() {
                return TYPE_FACE_DETECTION;
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
