// Stand-in for ExoPlayer's DefaultExtractorsFactory: nothing is parsed.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
