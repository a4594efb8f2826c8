/*
 * Runs an in-process HTTP server for tests on a free local port. The constructor makes a fresh SM2
 * key pair and serves its public key at /app/ss/pub. It records each body posted to one chosen
 * path and answers call n, counted from 0, with answer(n). It then repoints AppConstants.baseUrl
 * and the crypto SDK at the server. close stops the server and restores the baseUrl captured
 * before the constructor body ran, so try-with-resources hands each test back the old baseUrl.
 */
package com.dortara.sfrz_android;

import com.dortara.sfrz_android.utils.AppConstants;
import com.gm.Algorithm;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * For tests: a server on 127.0.0.1 that the app reaches through AppConstants.baseUrl. It hands the
 * crypto SDK a server key (/app/ss/pub), keeps every request body sent to the given path and answers
 * it with the JSON the given function returns for the number of the call (0, 1, ...). close() stops
 * it and puts baseUrl back.
 */
public class LocalServer implements AutoCloseable {
    /**
     * CopyOnWriteArrayList, because the server thread appends while the test thread reads.
     */
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final String savedBaseUrl = AppConstants.baseUrl;

    public LocalServer(String path, Function<Integer, String> answer) throws IOException {
        X9ECParameters p = GMNamedCurves.getByName("sm2p256v1");
        ECKeyPairGenerator gen = new ECKeyPairGenerator();
        gen.init(new ECKeyGenerationParameters(new ECDomainParameters(p.getCurve(), p.getG(), p.getN()), new SecureRandom()));
        // getEncoded(false) gives the uncompressed point of 65 bytes, so pub is 130 hex
        // characters.
        String pub = Hex.toHexString(((ECPublicKeyParameters) gen.generateKeyPair().getPublic()).getQ().getEncoded(false));
        // Port 0 lets the OS pick a free port, read back through getAddress below; a backlog of 0
        // means the system default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/app/ss/pub", ex -> {
            ex.getRequestBody().close();
            send(ex.getResponseBody(), ex, pub);
        });
        http.createContext(path, ex -> {
            bodies.add(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
            // The index is taken after the add, so the first call gets answer(0) and the second
            // answer(1).
            send(ex.getResponseBody(), ex, answer.apply(bodies.size() - 1));
        });
        http.start();
        AppConstants.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        new Algorithm().GM_Init("{\"SG\":\"" + AppConstants.baseUrl + "/app/ss/pub\",\"SS\":\"" + AppConstants.baseUrl + "/app/ss/sign\"}");
    }

    @Override
    public void close() {
        // stop(0) returns without waiting for exchanges still in progress.
        http.stop(0);
        AppConstants.baseUrl = savedBaseUrl;
    }

    private static void send(OutputStream out, com.sun.net.httpserver.HttpExchange ex, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        // The exact byte length is declared before writing, so the client gets a Content-Length,
        // and closing the stream ends the exchange.
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = out) {
            o.write(b);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at end of stream, which ends the loop; buf is never empty, so a 0 never
        // comes back.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
