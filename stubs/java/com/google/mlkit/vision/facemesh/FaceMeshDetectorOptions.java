// Stand-in for com.google.mlkit:face-mesh-detection, which no registry here serves. There is no face model here: the
// detector runs and finds no face mesh in any image.
package com.google.mlkit.vision.facemesh;

public class FaceMeshDetectorOptions {
    public static final int FACE_MESH = 1;
    public static final int BOUNDING_BOX_ONLY = 2;

    final int useCase;

    FaceMeshDetectorOptions(int useCase) {
        this.useCase = useCase;
    }

    public static class Builder {
        private int useCase = FACE_MESH;

        public Builder setUseCase(int useCase) {
            this.useCase = useCase;
            return this;
        }

        public FaceMeshDetectorOptions build() {
            return new FaceMeshDetectorOptions(useCase);
        }
    }
}
