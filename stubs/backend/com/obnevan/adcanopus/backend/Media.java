// Stands in for the backend's static files (section icons, palm and sign pictures, music art and songs): plain
// pictures of one solid shape each and short synthesised WAV tones, made in memory when the stand-in starts.
package com.obnevan.adcanopus.backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

final class Media {

    private Media() {
    }

    // A 128x128 picture (PNG, or JPEG for a .jpg name) of one shape whose kind and colour follow from the name.
    static byte[] picture(String name) {
        int seed = name.hashCode() & 0x7FFFFFFF;
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF5F5F5));
        g.fillRect(0, 0, 128, 128);
        g.setColor(Color.getHSBColor((seed % 360) / 360f, 0.65f, 0.8f));
        switch (seed / 360 % 4) {
            case 0:
                g.fillOval(16, 16, 96, 96);
                break;
            case 1:
                g.fillRect(20, 20, 88, 88);
                break;
            case 2:
                g.fillPolygon(new Polygon(new int[]{64, 112, 16}, new int[]{16, 108, 108}, 3));
                break;
            default:
                g.fillPolygon(new Polygon(new int[]{64, 112, 64, 16}, new int[]{12, 64, 116, 64}, 4));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, name.endsWith(".jpg") ? "jpg" : "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // A mono 8 kHz 8-bit WAV file holding a sine tone of the given pitch, faded in and out.
    static byte[] tone(int seconds, int hz) {
        int rate = 8000;
        int samples = seconds * rate;
        byte[] wav = new byte[44 + samples];
        header(wav, samples, rate);
        for (int i = 0; i < samples; i++) {
            double fade = Math.min(1, Math.min(i, samples - i) / (rate * 0.2));
            wav[44 + i] = (byte) (128 + 90 * fade * Math.sin(2 * Math.PI * hz * i / rate));
        }
        return wav;
    }

    private static void header(byte[] wav, int dataSize, int rate) {
        put(wav, 0, "RIFF");
        int32(wav, 4, 36 + dataSize);
        put(wav, 8, "WAVEfmt ");
        int32(wav, 16, 16);
        // PCM, one channel
        int32(wav, 20, 1 | 1 << 16);
        int32(wav, 24, rate);
        // byte rate, then block align 1 and 8 bits a sample
        int32(wav, 28, rate);
        int32(wav, 32, 1 | 8 << 16);
        put(wav, 36, "data");
        int32(wav, 40, dataSize);
    }

    // The length in whole seconds of a WAV file, from its header: data size over byte rate.
    static long seconds(byte[] wav) {
        return (long) readInt32(wav, 40) / readInt32(wav, 28);
    }

    private static void put(byte[] b, int at, String text) {
        for (int i = 0; i < text.length(); i++) {
            b[at + i] = (byte) text.charAt(i);
        }
    }

    private static void int32(byte[] b, int at, int value) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (value >>> (8 * i));
        }
    }

    private static int readInt32(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | (b[at + 3] & 0xFF) << 24;
    }
}
