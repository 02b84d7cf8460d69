// Stand-in for ExoPlayer's ExtractorMediaSource: keeps its Uri and data-source factory, opens nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class ExtractorMediaSource extends BaseMediaSource {
    public final Uri uri;
    public final DataSource.Factory dataSourceFactory;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
             DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, String customCacheKey,
             int continueLoadingCheckIntervalBytes, Object tag, Object extra) {
        // Other arguments are ignored here; the real source uses them to load the Uri.
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
