/*
 * Supplies dependency-free PdfViewerFeatureStarterImpl objects through one shared factory whose
 * get builds a fresh starter on every call.
 */
package com.dravilor.pdfviewer.impl;

import dagger.internal.Factory;

public final class PdfViewerFeatureStarterImpl_Factory implements Factory<PdfViewerFeatureStarterImpl> {
    @Override
    public PdfViewerFeatureStarterImpl get() {
        return newInstance();
    }

    public static PdfViewerFeatureStarterImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PdfViewerFeatureStarterImpl newInstance() {
        return new PdfViewerFeatureStarterImpl();
    }

    /**
     * The holder defers creating the shared factory until create first reads INSTANCE, and JVM
     * class initialization makes that happen only once.
     */
    private static final class InstanceHolder {
        private static final PdfViewerFeatureStarterImpl_Factory INSTANCE = new PdfViewerFeatureStarterImpl_Factory();

        private InstanceHolder() {
        }
    }
}
