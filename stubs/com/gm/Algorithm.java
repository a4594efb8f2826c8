/*
 * Stand-in for the vendor national-crypto SDK class com.gm.Algorithm (SM2/SM3 with PIN-protected
 * "S" keys; the vendor jar and its native library are served by no registry). Written from the
 * app's callers over BouncyCastle; it does the real work:
 * - GM_Init(json) keeps the "SG" (server public key) and "SS" (server sign) endpoints; the "DNS"
 *   entry is ignored and never contacted. GM_Clear() forgets them and the fetched server key.
 * - GM_S_GenKeyPair makes an SM2 key pair and returns [0] = public key (65 bytes, 04||X||Y) and
 *   [1] = private key container: 16-byte salt || 12-byte nonce || SM4-GCM(d) under
 *   SM3(salt || pinDigest)[0..16]. An empty list means failure.
 * - GM_SM3HashWithIDA is the SM2 e = SM3(Z || data), Z from the user id and public key (GB/T 32918).
 * - GM_S_Sign opens the container with the PIN digest and signs e with SM2 (DER r,s); null when
 *   the PIN digest is wrong or an input is bad. GM_S_ResetKey re-wraps the container under a new
 *   PIN digest; null when the old one is wrong.
 * - Enc(data) is SM2 encryption (C1C3C2) for the server, under the server public key fetched once
 *   by GET from the SG endpoint (body: the key as hex or Base64, 65-byte point or X.509
 *   SubjectPublicKeyInfo, plain or as "publicKey" in a JSON object). null when it cannot.
 * The SS endpoint is kept only; signing happens on the device.
 */
package com.gm;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.modes.GCMModeCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

public class Algorithm {

    private static final X9ECParameters SM2 = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(SM2.getCurve(), SM2.getG(), SM2.getN(), SM2.getH());
    private static final SecureRandom RANDOM = new SecureRandom();

    private static String sgUrl;
    private static String ssUrl;
    private static ECPoint serverKey;

    public void GM_Init(String json) {
        synchronized (Algorithm.class) {
            sgUrl = field(json, "SG");
            ssUrl = field(json, "SS");
            serverKey = null;
        }
    }

    public void GM_Clear() {
        synchronized (Algorithm.class) {
            sgUrl = null;
            ssUrl = null;
            serverKey = null;
        }
    }

    public ArrayList<byte[]> GM_S_GenKeyPair(byte[] id, String keyId, byte[] pin, int flags) {
        ArrayList<byte[]> list = new ArrayList<>();
        if (pin == null || pin.length == 0) {
            return list;
        }
        BigInteger d = BigIntegers.createRandomInRange(BigInteger.ONE, DOMAIN.getN().subtract(BigInteger.ONE), RANDOM);
        byte[] wrapped = wrap(BigIntegers.asUnsignedByteArray(32, d), pin);
        if (wrapped == null) {
            return list;
        }
        list.add(DOMAIN.getG().multiply(d).normalize().getEncoded(false));
        list.add(wrapped);
        return list;
    }

    public byte[] GM_SM3HashWithIDA(byte[] data, byte[] userId, byte[] publicKey) {
        try {
            ECPoint q = decodePoint(publicKey);
            SM3Digest sm3 = new SM3Digest();
            int bits = userId.length * 8;
            sm3.update((byte) (bits >> 8));
            sm3.update((byte) bits);
            sm3.update(userId, 0, userId.length);
            update(sm3, SM2.getCurve().getA().getEncoded());
            update(sm3, SM2.getCurve().getB().getEncoded());
            update(sm3, DOMAIN.getG().getAffineXCoord().getEncoded());
            update(sm3, DOMAIN.getG().getAffineYCoord().getEncoded());
            update(sm3, q.getAffineXCoord().getEncoded());
            update(sm3, q.getAffineYCoord().getEncoded());
            byte[] z = new byte[32];
            sm3.doFinal(z, 0);
            update(sm3, z);
            update(sm3, data);
            byte[] e = new byte[32];
            sm3.doFinal(e, 0);
            return e;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    public byte[] GM_S_Sign(byte[] hash, String keyId, byte[] privateKey, byte[] pin, int flags) {
        byte[] dBytes = unwrap(privateKey, pin);
        if (hash == null || dBytes == null) {
            return null;
        }
        BigInteger n = DOMAIN.getN();
        BigInteger d = new BigInteger(1, dBytes);
        BigInteger e = new BigInteger(1, hash);
        try {
            while (true) {
                BigInteger k = BigIntegers.createRandomInRange(BigInteger.ONE, n.subtract(BigInteger.ONE), RANDOM);
                BigInteger x1 = DOMAIN.getG().multiply(k).normalize().getAffineXCoord().toBigInteger();
                BigInteger r = e.add(x1).mod(n);
                if (r.signum() == 0 || r.add(k).equals(n)) {
                    continue;
                }
                BigInteger s = d.add(BigInteger.ONE).modInverse(n).multiply(k.subtract(r.multiply(d))).mod(n);
                if (s.signum() != 0) {
                    return StandardDSAEncoding.INSTANCE.encode(n, r, s);
                }
            }
        } catch (Exception ex) {
            return null;
        }
    }

    public byte[] GM_S_ResetKey(byte[] privateKey, byte[] oldPin, byte[] newPin) {
        byte[] d = unwrap(privateKey, oldPin);
        if (d == null || newPin == null || newPin.length == 0) {
            return null;
        }
        return wrap(d, newPin);
    }

    public byte[] Enc(byte[] data) {
        try {
            ECPoint key = serverKey();
            if (key == null || data == null) {
                return null;
            }
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
            engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(key, DOMAIN), RANDOM));
            return engine.processBlock(data, 0, data.length);
        } catch (Exception ex) {
            return null;
        }
    }

    // The server key is fetched on a worker thread (callers run on the UI thread) and kept.
    private static ECPoint serverKey() throws InterruptedException {
        final String url;
        synchronized (Algorithm.class) {
            if (serverKey != null || sgUrl == null) {
                return serverKey;
            }
            url = sgUrl;
        }
        final ECPoint[] got = new ECPoint[1];
        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    got[0] = decodePoint(parseKey(get(url)));
                } catch (Exception ignored) {
                }
            }
        });
        t.start();
        t.join(15000);
        synchronized (Algorithm.class) {
            if (got[0] != null && url.equals(sgUrl)) {
                serverKey = got[0];
            }
            return got[0];
        }
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(java.net.Proxy.NO_PROXY);
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8").trim();
        } finally {
            c.disconnect();
        }
    }

    private static byte[] parseKey(String body) {
        if (body.startsWith("{")) {
            body = field(body, "publicKey");
        }
        return body.matches("[0-9a-fA-F]+") ? Hex.decode(body) : Base64.decode(body);
    }

    private static ECPoint decodePoint(byte[] key) {
        if (key.length == 64) {
            byte[] k = new byte[65];
            k[0] = 4;
            System.arraycopy(key, 0, k, 1, 64);
            key = k;
        } else if (key.length > 0 && key[0] == 0x30) {
            key = SubjectPublicKeyInfo.getInstance(key).getPublicKeyData().getBytes();
        }
        return SM2.getCurve().decodePoint(key).normalize();
    }

    private static byte[] wrap(byte[] d, byte[] pin) {
        try {
            byte[] salt = new byte[16];
            byte[] nonce = new byte[12];
            RANDOM.nextBytes(salt);
            RANDOM.nextBytes(nonce);
            byte[] body = gcm(true, d, pin, salt, nonce);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(salt);
            out.write(nonce);
            out.write(body);
            return out.toByteArray();
        } catch (Exception ex) {
            return null;
        }
    }

    private static byte[] unwrap(byte[] container, byte[] pin) {
        if (container == null || pin == null || container.length != 16 + 12 + 32 + 16) {
            return null;
        }
        try {
            return gcm(false, Arrays.copyOfRange(container, 28, container.length), pin,
                    Arrays.copyOfRange(container, 0, 16), Arrays.copyOfRange(container, 16, 28));
        } catch (Exception ex) {
            // A wrong PIN digest fails the GCM tag check.
            return null;
        }
    }

    private static byte[] gcm(boolean encrypt, byte[] in, byte[] pin, byte[] salt, byte[] nonce) throws Exception {
        SM3Digest sm3 = new SM3Digest();
        update(sm3, salt);
        update(sm3, pin);
        byte[] k = new byte[32];
        sm3.doFinal(k, 0);
        GCMModeCipher cipher = GCMBlockCipher.newInstance(new SM4Engine());
        cipher.init(encrypt, new AEADParameters(new KeyParameter(k, 0, 16), 128, nonce));
        byte[] out = new byte[cipher.getOutputSize(in.length)];
        int len = cipher.processBytes(in, 0, in.length, out, 0);
        len += cipher.doFinal(out, len);
        return Arrays.copyOf(out, len);
    }

    private static void update(SM3Digest sm3, byte[] b) {
        sm3.update(b, 0, b.length);
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json == null ? "" : json);
        return m.find() ? m.group(1).replace("\\/", "/") : null;
    }
}
