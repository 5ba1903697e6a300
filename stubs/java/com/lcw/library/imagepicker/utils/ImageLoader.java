// Stand-in for the lcw ImagePicker (com.lcw.library.imagepicker, not served): only the members this app calls.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

/** How the picker loads images; supplied by the app. */
public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
