// Stand-in for QRGen (com.github.kenglxn.QRGen, not served by any registry here): the image types a code can be
// written as.
package net.glxn.qrgen.core.image;

public enum ImageType {
    JPG, GIF, PNG, BMP
}
