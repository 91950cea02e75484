// Stand-in for the audio and video files the backend and YouTube serve, sent by their stand-ins
// (stubs/backend, stubs/ytbserver): silence as an 8 kHz 8-bit mono WAV whose header (byte rate and
// data size) gives the length, so a player learns it without reading the samples. A live stream has
// no length (data size 0xFFFFFFFF) and is sent a second of silence a second until the listener leaves.
package media;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import com.sun.net.httpserver.HttpExchange;

public final class SilentWav {
    private static final int RATE = 8000;

    private SilentWav() {
    }

    /** Answers with seconds of silence, or with a live stream when seconds is negative. */
    public static void send(HttpExchange exchange, long seconds) throws IOException {
        boolean live = seconds < 0;
        int size = live ? -1 : (int) (seconds * RATE);
        ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        head.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(live ? -1 : 36 + size)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, live ? 0 : 44L + size);
        byte[] second = new byte[RATE];
        Arrays.fill(second, (byte) 128);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(head.array());
            for (int at = 0; live || at < size; at += RATE) {
                out.write(second, 0, live ? RATE : Math.min(RATE, size - at));
                if (live) {
                    out.flush();
                    Thread.sleep(1000);
                }
            }
        } catch (IOException | InterruptedException e) {
            // The listener left.
        }
    }
}
