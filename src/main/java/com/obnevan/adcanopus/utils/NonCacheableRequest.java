/*
 * Glide app module that turns off manifest parsing, so Glide does not load modules declared in the
 * manifest.
 */
package com.obnevan.adcanopus.utils;

public final class NonCacheableRequest extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public final boolean isManifestParsingEnabled() {
        return false;
    }
}
