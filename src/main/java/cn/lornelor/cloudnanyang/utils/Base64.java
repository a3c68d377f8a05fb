package cn.lornelor.cloudnanyang.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64实现
 */
public class Base64 {

	/**
	 * The 64 legal characters in Base64 notation.
	 * Base64使用64个算术的组成。
	 */
	private static final char[] legalChars = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
			"abcdefghijklmnopqrstuvwxyz" +
			"0123456789+/").toCharArray();


	/**
	 * Encode a byte array to a String in Base64 notation.
	 * Inserts a space after every 60 encoded characters.
	 * @return The Base64 encoded ascii Stirng.
	 */
	public static String encode(byte[] inBuf) {
		int bytesLeft = inBuf.length;
		int off = 0;//控制读取的位置

		// Capacity is an estimate; the output is about 4/3 of the input plus separating spaces.
		StringBuffer encodedSB = new StringBuffer(inBuf.length * 3 / 2);
		int lineLen = 0;

		// Whole 3-byte groups are encoded here; one or two leftover bytes are handled after the
		// loop.
		while (bytesLeft > 2) {
			// Collect 3 bytes for encoding
			//收集3个字节编码
			int byte0 = inBuf[off++] & 0xff;
			int byte1 = inBuf[off++] & 0xff;
			int byte2 = inBuf[off++] & 0xff;
			// Construct 4 six bit indexes from the three bytes
			//加密3byte进行组合成一个集合
			int outInt = (byte0 << 16) | (byte1 << 8) | byte2;

			//按照Base64算法表获得组合编码后的字符串
			encodedSB.append(legalChars[(outInt >> 18) & 63]);
			encodedSB.append(legalChars[(outInt >> 12) & 63]);
			encodedSB.append(legalChars[(outInt >> 6) & 63]);
			encodedSB.append(legalChars[outInt & 63]);

			bytesLeft -= 3;
			lineLen++;

			// Write out a separating space if necessary
			if (lineLen >= 15) {
				encodedSB.append(" ");
				lineLen = 0;
			}
		}
		//判断编码3byte是否余1或者余2是否需要"=="
		int closingOfPos=0;
		int end = closingOfPos+inBuf.length;
		// Two bytes left produce three characters and one "="; for example 2 input bytes give 4
		// output characters. No bytes left adds nothing.
		if (off == end - 2) {
			int outInt = (((inBuf[off++] & 0xff) << 16) | ((inBuf[off++] & 0xff) << 8));
			encodedSB.append(legalChars[(outInt >> 18) & 63]);
			encodedSB.append(legalChars[(outInt >> 12) & 63]);
			encodedSB.append(legalChars[(outInt >> 6) & 63]);
			encodedSB.append("=");
		}else if (off == --end) {    //因为end超出数组范围，所有先进行--end
			int outInt = (((inBuf[off++] & 0xff) << 16));
			encodedSB.append(legalChars[(outInt >> 18) & 63]);
			encodedSB.append(legalChars[(outInt >> 12) & 63]);
			encodedSB.append("==");
		}

		return encodedSB.toString();
	}

	/**
	 * Decode a Base64 string to a byte array. Whitespace in the string is
	 * ignored.
	 * 
	 * @return The decoded byte array.
	 */
	public static byte[] decode(String base64String) {
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			decode(base64String, baos);
			return baos.toByteArray();
		} catch (IOException ioe) {
			// This is not supposed to happen.
			throw new RuntimeException();
		} finally {
			try {
				if (baos != null)
					baos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	private static void decode(String encodedString, OutputStream os) throws IOException {
		int i = 0;
		int len = encodedString.length();

		while (true) {
			// skip whitespace and control characters
			while (i < len && encodedString.charAt(i) <= ' ')
				i++;
			if (i == len)
				break; // reached end of string

			// every 4 chars of base64 string is converted to 3 output bytes
			int tri = (decode(encodedString.charAt(i)) << 18)
					+ (decode(encodedString.charAt(i + 1)) << 12)
					+ (decode(encodedString.charAt(i + 2)) << 6)
					+ (decode(encodedString.charAt(i + 3)));

			os.write((tri >> 16) & 255);
			// Padding marks the last group: "=" in the third place yields one byte, in the fourth
			// place two bytes.
			if (encodedString.charAt(i + 2) == '=')
				break;
			os.write((tri >> 8) & 255);
			if (encodedString.charAt(i + 3) == '=')
				break;
			os.write(tri & 255);

			i += 4;
		}
	}

	// convert ascii code to base64 value
	private static int decode(char c) {
		if (c >= 'A' && c <= 'Z')
			return c - 65;
		if (c >= 'a' && c <= 'z')
			return c - 97 + 26;
		if (c >= '0' && c <= '9')
			return c - 48 + 26 + 26;
		switch (c) {
		case '+':
			return 62;
		case '/':
			return 63;
		case '=':
			// Padding counts as zero so the shifted sum stays valid; the bytes it stands for are
			// not written.
			return 0;
		default:
			// Any character outside the alphabet, padding and skipped whitespace stops decoding
			// with an exception.
			throw new RuntimeException("unexpected code: " + c);
		}
	}
}
