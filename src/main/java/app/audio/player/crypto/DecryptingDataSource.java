/*
 * Decrypts what another DataSource delivers, using AES in CBC mode with PKCS7 padding and the key
 * and IV given at construction. open() builds a new cipher and a CipherInputStream over a
 * DataSourceInputStream on the upstream source. read() pulls plaintext from that stream, and
 * close() drops it and closes the upstream source. URI, headers and transfer listeners go straight
 * to the upstream source.
 */
package app.audio.player.crypto;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Data source that decrypts AES/CBC encrypted data read from an upstream source.
 */
public class DecryptingDataSource implements DataSource {
    public final DataSource upstream;
    /**
     * Set by open() and cleared by close(). read() asserts it is non-null, so reading before
     * open() or after close() fails.
     */
    public CipherInputStream cipherStream;

    /**
     * Key and IV bytes are kept as passed and turned into new cipher specs on each open().
     */
    public final byte[] key;
    public final byte[] iv;

    public DecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec)
            throws AssetDataSourceException, ContentDataSourceException, RawResourceDataSourceException, FileDataSourceException, ParserException, UnsupportedEncodingException {

        Cipher cipher;
        try {
            // Missing algorithm or padding support, like an invalid key or IV below, is rethrown
            // as an unchecked RuntimeException. AES needs a 16, 24 or 32 byte key and a 16 byte
            // IV.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }

        SecretKeySpec key = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(this.iv);
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        DataSourceInputStream data = new DataSourceInputStream(upstream, dataSpec);
        cipherStream = new CipherInputStream(data, cipher);

        // Opens the upstream source with the given DataSpec now, not on the first read, so
        // upstream errors surface from open(). The reported length is unknown because the
        // plaintext size isn't known in advance, so callers read until -1.
        data.open();

        // Length is unknown
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        Assertions.checkNotNull(cipherStream);
        int bytesRead = cipherStream.read(buffer, offset, readLength);
        // A negative count from CipherInputStream means end of stream and is returned as -1,
        // ExoPlayer's end-of-input result.
        return bytesRead < 0 ? -1 : bytesRead;
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws AssetDataSourceException, ContentDataSourceException, RawResourceDataSourceException, HttpDataSourceException, FileDataSourceException {
        // Calling close() twice, or before open(), does nothing, because the upstream source is
        // only closed while a stream is set.
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }

}
