// Stand-in for com.google.mlkit:face-detection, which no registry here serves. There is no face model here: the
// detector runs and finds no face in any image.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return getClient(new FaceDetectorOptions.Builder().build());
    }

    /**
     * The options are ignored, so the landmark, contour, classification, speed and tracking
     * settings change nothing. The library builds its detector from them.
     */
    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            private boolean closed;

            private Task<List<Face>> none() {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("detector is closed"));
                }
                return Tasks.forResult(Collections.<Face>emptyList());
            }

            @Override
            public Task<List<Face>> process(InputImage image) {
                return none();
            }

            @Override
            public Task<List<Face>> process(Bitmap bitmap, int rotationDegrees) {
                return none();
            }

            @Override
            public Task<List<Face>> process(Image image, int rotationDegrees) {
                return none();
            }

            @Override
            public Task<List<Face>> process(Image image, int rotationDegrees, Matrix matrix) {
                return none();
            }

            @Override
            public Task<List<Face>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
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
