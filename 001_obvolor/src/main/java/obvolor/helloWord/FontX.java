/*
 * Loads a bitmap font resource and draws strings with it one pixel at a time. loadFont reads a
 * little-endian header, per-character width and offset tables for ASCII codes 0..127, the ASCII
 * bitmap bytes and, for GB2312 fonts only, a block of fixed-size GB glyphs. InitTable separately
 * loads Unicode ranges mapped to two-byte GB codes. paint sends ASCII characters to drawASCIIChar
 * and converts the others through unicode2gb for drawGBChar. Until InitTable succeeds, tableCount
 * stays 0, so every non-ASCII character is drawn as a filled rectangle.
 */
package obvolor.helloWord;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

import org.meteoroid.corWuShengGuanYuChuanShuo.JavaApplicationManager;

/**
 * 这个类是为MIDlet程序专用那种8*8、8*16等字体设计的；可以
 * 自动进行前半个字节，后半个字节的空位不进行绘制。
 * 
 */
public class FontX {

	//0：ASCII字符集
	static final int CHARSET_ASCII = 0x0000;
	
	//1：国标码字库，GB2312
	static final int CHARSET_GB2312 = 0x0001;
	
	//2：GBK字符集
	static final int CHARSET_GBK = 0x0002;
	
	// 'FONT'的表示
	static final int FFID = 0x544e4f46;
	
	//一位所占空间
	static final byte BIT_MASK[] = {
        (byte)0x80, (byte)0x40, (byte)0x20, (byte)0x10, (byte)0x08, (byte)0x04, (byte)0x02, (byte)0x01
    };

	//fType:文件标识，fFileSize:文件大小
	int fType, fFileSize;        
	/**
	 * fWidthTable and fOffsetTable hold one entry per ASCII code 0..127: the glyph's width in
	 * pixels and the index of its first row byte in fASCIIBits.
	 */
	int fVersion, fCharacterSet, fASCIISize, fGBSize, 
	fStyle, fCharWidth, fCharHeight, fBaseLinePos, fWidthTable[], 
	fOffsetTable[];
	//ASCII与国标字符的点阵数据
	byte fASCIIBits[], fGBBits[];
	
	private FontX()
	{		
		// The two-byte buffer is created once and reused by every unicode2gb call, so a returned
		// GB code stays valid only until the next lookup.
		fastBuf = new byte[2];
	}
	//读取Unicode到GB码的转换表
	public boolean InitTable(String filename) throws java.io.IOException
	{
		InputStream stream = 
			JavaApplicationManager.getInstance().getDevice().getResourceAsStream(filename);		
		
		if (stream == null)
			return false;
		
		try {
			// The first byte is the range count, so there are at most 255 ranges; every start/end
			// pair is stored before any range data.
			tableCount = stream.read();
			tableStart = new int[tableCount];
			tableEnd = new int[tableCount];
			table = new byte[tableCount][];
			
			for (int ii = 0; ii < tableCount; ii ++) {
				tableStart[ii] = readInt16(stream);
				tableEnd[ii] = readInt16(stream);
			}
			
			for (int ii = 0; ii < tableCount; ii ++) {
				// Each Unicode value in a range takes two bytes, e.g. range 0x4E00..0x4E01 gives
				// (1 + 1) * 2 = 4 bytes.
				int length = (tableEnd[ii] - tableStart[ii] + 1) * 2;
				table[ii] = new byte[length];
				
				//文件中的字节数不足时readFully抛出异常，视为失败
				new DataInputStream(stream).readFully(table[ii], 0, length);
			}
			
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	
		return false;
	}
	
	/**
	 * Returns null when filename is null, the resource is missing, the first four bytes read
	 * little-endian differ from FFID, or any read throws; the stream is closed in each case.
	 */
	public static FontX loadFont(String filename) throws java.io.IOException
	{
		if (filename == null)
			return null;
		
		InputStream stream = 
			JavaApplicationManager.getInstance().getDevice().getResourceAsStream(filename);
		
		if (stream == null)
			return null;
		
		try {
			FontX font = new FontX();
		
			font.fType = readInt32(stream);
			
			if (font.fType != FFID)
				return null;
			
			font.fFileSize = readInt32(stream);
			font.fVersion = readInt16(stream);
			font.fCharacterSet = readInt16(stream);
			font.fASCIISize = readInt32(stream);
			font.fGBSize = readInt32(stream);
			font.fStyle = readInt16(stream);
			font.fCharWidth = readInt16(stream);
			font.fCharHeight = readInt16(stream);
			font.fBaseLinePos = readInt16(stream);
			
			font.fWidthTable = new int[128];
			font.fOffsetTable = new int[128];

			int ii;
			
			// After the fixed header come 128 16-bit widths, then 128 32-bit offsets, all
			// little-endian.
			for (ii = 0; ii <= 127; ii ++)
				font.fWidthTable[ii] = readInt16(stream);
			
			for (ii = 0; ii <= 127; ii ++)
				font.fOffsetTable[ii] = readInt32(stream);

			font.fASCIIBits = new byte[font.fASCIISize];
		
			
			// A short file returns null instead of a partly filled font (readFully throws at its end;
			// a single read may return fewer bytes than the file holds).
			new DataInputStream(stream).readFully(font.fASCIIBits);
			
			// The GB glyph block is read only for GB2312 fonts; for any other character set
			// fGBBits stays null.
			if (font.fCharacterSet == CHARSET_GB2312) {
				font.fGBBits = new byte[font.fGBSize];
				
				new DataInputStream(stream).readFully(font.fGBBits);
			}

			return font;	
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	
		return null;
	}
	
	public int getCharWidth(char c)
	{
		if (c <= 127) {
			return fWidthTable[c];
		}
		
		return fCharWidth;
	}
	
	public int getCharHeight()
	{
		return fCharHeight;
	}
	
	public int getStringWidth(String str)
	{
		if (str == null)
			return 0;
		
		int x = 0;
		
		for (int ii = 0; ii < str.length(); ii ++) {
			char c = str.charAt(ii);
			
			if (c <= 127) {
				x += fWidthTable[c] + 6;//paint在每个ascii码后额外留出的水平像素。
			} else {
				//如果不是ASCII，按统一字宽计算
				x += fCharWidth;
			}
		}
		
		return x;
	}
	
	//从(x, y)开始绘制字符串，超过宽度w时换行，每行高14像素
	public int paint(Graphics g, String str, int x, int y, int w, int h, int anchor)
	{		
		// Returns the total horizontal advance in pixels, which counts 6 extra pixels after each
		// ASCII glyph.
		if (g == null || str == null)
			return 0;
		
		int xx = 0;
		int yy = 0;
		
		// Anchor bits shift the start point by the measured string width and the font height, e.g.
		// HCENTER with a 60-pixel string moves it left by 30.
		if (anchor != 0) {
			int strW = getStringWidth(str);
			
			if ((anchor & Graphics.RIGHT) != 0)
				xx -= strW;
			
			if ((anchor & Graphics.BOTTOM) != 0)
				yy -= fCharHeight;
			
			if ((anchor & Graphics.HCENTER) != 0)
				xx -= strW / 2;
			
			if ((anchor & Graphics.VCENTER) != 0
				|| (anchor & Graphics.BASELINE) != 0)
				yy -= fCharHeight / 2;
		}

		int startX = xx;
		
		int dx = xx;
		int dy = yy;
		
		for (int ii = 0; ii < str.length(); ii ++) {
			char c = str.charAt(ii);

			if (c <= 127) {
				// dx keeps growing across lines and is folded into the box: with w = 240 and dx =
				// 250, the glyph is drawn at x + 10, one 14-pixel row lower.
				dx += drawASCIIChar(g, c, dx % w + x, y + dy + (dx / w) * 14) + 6;//每个ascii码后额外留出的水平像素。
			} else {

				byte[] gbstr = unicode2gb(c);
				
				if (gbstr != null) {
					dx += drawGBChar(g, gbstr, dx % w + x, y + dy + (dx / w) * 14);
				} else {
					// A character with no GB mapping is drawn as a solid block of fCharWidth by
					// fCharHeight in the current color.
					g.fillRect(dx % w + x, y + dy + (dx / w) * 14,  fCharWidth, fCharHeight);
					
					dx += fCharWidth;
				}
			}
		}
	
		return dx - startX;
	}
	
	//绘制ascii码；
	private int drawASCIIChar(Graphics g, char c, int x, int y)
	{
		// Masking keeps the index inside the 128-entry tables even if a wider char is passed.
		c &= 127;
		
		int cWidth = fWidthTable[c];
		// Each row is padded to whole bytes, e.g. width 10 gives (10 + 7) / 8 = 2 bytes per row;
		// column 9 tests byte 1 with mask 0x40.
		int size = (cWidth + 7) / 8;
		
		int xx = x;
		int yy = y;
		
		//spos是该字符点阵数据在fASCIIBits中的起始位置
		int spos = fOffsetTable[c];
		
		for (int row = 0; row < fCharHeight; row ++) {
			for (int col = 0; col < cWidth; col ++) {
				if ((fASCIIBits[col / 8 + spos] & BIT_MASK[col % 8]) != 0) {
					g.drawLine(xx, yy, xx, yy);
				}
				
				xx ++;
			}
			
			xx = x;
			yy ++;
			spos += size;
		}
		
		return cWidth;
	}
	
	private int drawGBChar(Graphics g, byte[] gbchar, int x, int y)
	{		
		int offset;
		
		// Codes with a first byte of 0xAA or above are shifted down by six rows, and the passed
		// array is changed in place. For example, 0xB0A1 becomes 0xAAA1, giving offset (0xAA -
		// 0xA1) * 94 + 0 = 846.
		if ((gbchar[0] & 0xff) >= 0xaa)
			gbchar[0] -= 6;

		offset = ((gbchar[0] & 0xff) - 0xa1) * 94 + ((gbchar[1] & 0xff) - 0xa1);

		int size = (fCharWidth + 7) / 8;
		
		int xx = x;
		int yy = y;
		// Every GB glyph takes fCharHeight * size bytes, e.g. a 16x16 font uses 32 bytes, so
		// offset 846 starts at byte 27072.
		int spos = offset * (fCharHeight * size);
		
		for (int row = 0; row < fCharHeight; row ++) {
			for (int col = 0; col < fCharWidth; col ++) {
				if ((fGBBits[col / 8 + spos] & BIT_MASK[col % 8]) != 0) {
					g.drawLine(xx, yy, xx, yy);
				}
				
				xx ++;
			}
			
			xx = x;
			yy ++;
			spos += size;
		
		}
		
		return fCharWidth;
	}
	
	// ----------------------------------------------
	// Unicode to GB
	// ----------------------------------------------
	byte[][] table;
	
	int[] tableStart;
	int[] tableEnd;
	int tableCount;
	
	byte fastBuf[];

	/**
	 * Ranges are searched in file order. Each entry stores its low byte first, so the bytes are
	 * swapped into high-then-low GB order. An all-zero entry counts as unmapped, and the search
	 * continues into later ranges.
	 */
	private byte[] unicode2gb(char c)
	{
		int unicode = c & 0xffff;
		
		for (int table_i = 0; table_i < tableCount; table_i ++) {
			if (unicode >= tableStart[table_i] && unicode <= tableEnd[table_i]) {
				unicode -= tableStart[table_i];
				unicode *= 2;
				
				fastBuf[0] = table[table_i][unicode + 1];
				fastBuf[1] = table[table_i][unicode];
				
				if (fastBuf[0] != 0 || fastBuf[1] != 0) {
					return fastBuf;
				}
			}
		}
		
		return null;
	}
	
	// ----------------------------------------------
	// I/O Utility
	// ----------------------------------------------
	
	//小端序读取
	private static int readInt16(InputStream in) throws IOException 
	{
		int ch1 = in.read();
		int ch2 = in.read();
		if ((ch1 | ch2) < 0) 
			throw new IOException();
		// The bytes 0x34 then 0x12 give 0x1234; a -1 from the end of the stream makes the OR
		// negative and raises IOException.
		return (ch2 << 8) | (ch1);
	}
	
	private static int readInt32(InputStream in) throws IOException 
	{
		int ch1 = in.read();
		int ch2 = in.read();
		int ch3 = in.read();
		int ch4 = in.read();
		if ((ch1 | ch2 | ch3 | ch4) < 0) 
			throw new IOException();
		
		// The first byte read is the least significant, e.g. 0x78 0x56 0x34 0x12 gives 0x12345678.
		return (ch2 << 8) | (ch1) | (ch3 << 16) | (ch4 << 24);
	}
}
