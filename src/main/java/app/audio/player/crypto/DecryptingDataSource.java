package app.audio.player.crypto;

import android.net.Uri;

import b.s.ha;

import d.e.a.a.l.B;
import d.e.a.a.l.d_2;
import d.e.a.a.l.g;
import d.e.a.a.l.j;
import d.e.a.a.l.l;
import d.e.a.a.l.m;
import d.e.a.a.l.t;
import d.e.a.a.l.u;
import d.e.a.a.l.z;
import d.e.a.a.v;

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
public class DecryptingDataSource implements j {
    public final j upstream;
    public CipherInputStream cipherStream;

    public final byte[] key;
    public final byte[] iv;

    public DecryptingDataSource(j upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void a(B transferListener) {
        upstream.a(transferListener);
    }

    /**
     * A new cipher starting from the stored IV is made on every open, so the data must start at
     * the beginning of the encrypted stream.
     */
    @Override
    public final long a(m dataSpec)
            throws d_2.a_2, g.a_2, t.a_2, z.a_2, v, UnsupportedEncodingException {

        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }

        SecretKeySpec key = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(this.iv);
        try {
            // The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init fails. Such failures
            // come out as unchecked RuntimeExceptions, not the declared exceptions.
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        l data = new l(upstream, dataSpec);
        cipherStream = new CipherInputStream(data, cipher);

        data.a();

        // Length is unknown
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        ha.a(cipherStream);
        int bytesRead = cipherStream.read(buffer, offset, readLength);
        // Any negative count is reported as -1, end of input.
        return bytesRead < 0 ? -1 : bytesRead;
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map<String, List<String>> a() {
        return upstream.a();
    }

    @Override
    public void close() throws d_2.a_2, g.a_2, t.a_2, u.c_2, z.a_2 {
        // Acts only after an open, so a repeated close leaves upstream alone.
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }

}
