package provider;

/**
 * Where a picked image comes from. BOTH lets the user choose in a dialog.
 */
public enum ImageSource {
    CAMERA, GALLERY, BOTH
}
