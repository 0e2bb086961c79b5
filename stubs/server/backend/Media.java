// 后台替身（stubs/，不是真正的服务器）：占位图片（纯色 PNG）、图片尺寸、简单 PDF 和内容类型。
// Stand-in for the app's backend (stubs/, not the real server): placeholder pictures and files.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Makes the seeded files: solid-colour PNGs (no art), a one-page PDF with a line of plain ASCII
 * text, and reads the width and height of an uploaded PNG, GIF or JPEG from its header.
 */
final class Media {

    private Media() {
    }

    /** A width x height PNG of one colour (0xRRGGBB), 8-bit RGB, no filter. */
    static byte[] solidPng(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) {
                raw.write(row);
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) {
                compressed.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();

            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream headerData = new DataOutputStream(header);
            headerData.writeInt(width);
            headerData.writeInt(height);
            headerData.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", compressed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream stream = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        stream.writeInt(data.length);
        stream.write(typeBytes);
        stream.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        stream.writeInt((int) crc.getValue());
    }

    /** A steady colour for a path, so the same seeded picture always looks the same. */
    static int colourOf(String path) {
        int hash = path.replace("_min", "").hashCode();
        int red = 80 + Math.abs(hash % 150);
        int green = 80 + Math.abs((hash / 150) % 150);
        int blue = 80 + Math.abs((hash / 22500) % 150);
        return (red << 16) | (green << 8) | blue;
    }

    /** {width, height} of a PNG, GIF or JPEG, or {0, 0} when the bytes are none of these. */
    static int[] size(byte[] data) {
        if (data.length > 24 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return new int[]{bigEndian(data, 16, 4), bigEndian(data, 20, 4)};
        }
        if (data.length > 10 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            return new int[]{(data[6] & 0xff) | (data[7] & 0xff) << 8, (data[8] & 0xff) | (data[9] & 0xff) << 8};
        }
        if (data.length > 4 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            int at = 2;
            while (at + 9 < data.length) {
                if ((data[at] & 0xff) != 0xff) {
                    at++;
                    continue;
                }
                int marker = data[at + 1] & 0xff;
                int length = bigEndian(data, at + 2, 2);
                boolean startOfFrame = marker >= 0xc0 && marker <= 0xcf
                        && marker != 0xc4 && marker != 0xc8 && marker != 0xcc;
                if (startOfFrame) {
                    return new int[]{bigEndian(data, at + 7, 2), bigEndian(data, at + 5, 2)};
                }
                at += 2 + length;
            }
        }
        return new int[]{0, 0};
    }

    private static int bigEndian(byte[] data, int at, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (data[at + i] & 0xff);
        }
        return value;
    }

    /** A one-page PDF showing the given lines (ASCII only; other characters become '?'). */
    static byte[] simplePdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL\n");
        for (String line : lines) {
            StringBuilder clean = new StringBuilder();
            for (char c : line.toCharArray()) {
                boolean plain = c >= 32 && c < 127 && c != '(' && c != ')' && c != '\\';
                clean.append(plain ? c : '?');
            }
            text.append('(').append(clean).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int table = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(table).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    static String contentType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (lower.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (lower.endsWith(".csv")) {
            return "text/csv;charset=UTF-8";
        }
        return "application/octet-stream";
    }

    static boolean isPicture(String path) {
        String lower = path.toLowerCase();
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg");
    }
}
