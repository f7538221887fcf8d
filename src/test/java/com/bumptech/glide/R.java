package com.bumptech.glide;

/**
 * Stands in, on this branch's test class path, for the R class an Android build makes for Glide's
 * package (its ViewTarget reads R.id). Main's build makes it (build/aapt.sh): delete this file
 * there.
 */
public final class R {
    public static final class id {
        public static int glide_custom_view_target_tag =
                valbetro.easysignage.R.id.glide_custom_view_target_tag;
    }
}
