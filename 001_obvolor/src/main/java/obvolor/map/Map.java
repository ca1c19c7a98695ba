/*
 * Reads a comma- and semicolon-delimited text resource with a .sup suffix into tokens, then builds
 * tile layers and animation records from them. The constructor calls loadMap, which gets the token
 * array from loadDataToStringArray. It then reads the header keys (layer count, width, height and
 * tile size) and fills data from rows labelled with the map's base name and layer index. Last, it
 * parses the mapAnimation records and rewrites matching tiles to animation ids counting up from
 * 1001. The static getPartNumOfString strips the directory from the path.
 */
package obvolor.map;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.meteoroid.corWuShengGuanYuChuanShuo.JavaApplicationManager;

public class Map {

	/**
	 * Tile indices stored as [layer][column][row]. Each value is the file value minus 1, or an
	 * animation id from 1001 upward after the final pass of loadMap.
	 */
	public int data[][][];

	/**
	 * One row per mapAnimation record: the three integers that follow the key, then the assigned
	 * id (1001, 1002, ...).
	 */
	public int animation[][];

	public int layer;

	public int mapW;

	public int mapH;

	public int tileWidth;

	public int tileHeight;

	public final int mayLayer = 0;

	int readOffset = 0; // 读取偏移量

	int chunkSize = 15000; // 每次读取15000字节

	boolean eof = false; // 读取是否结束

	public Map(String dataFileName) {
		loadMap(dataFileName);
	}

	/**
	 * 载入数据文件至字串数组
	 * 
	 * @param dataFileName
	 *            数据文件路径名
	 */
	private String[] loadDataToStringArray(String dataFileName) {

		String dataString[] = null;// 容器
		String st = null;
		int dataCount = 0;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// Each pass reopens the resource and skips to readOffset. eof is a field, so it stays
			// set once the stream returns -1.
			while (!eof) {
				InputStream is = JavaApplicationManager.getInstance()
						.getDevice().getResourceAsStream(dataFileName);
				is.skip(readOffset);
				for (int i = readOffset; i < (readOffset + chunkSize); i++) {

					if (i == (readOffset + chunkSize - 1)) {
						readOffset = i;
					}
					int b = is.read();
					if (b == -1) {
						readOffset = i;
						eof = true;
						break;
					}
					bos.write(b);
				}

				byte[] data = bos.toByteArray();
				bos.reset();// reset清除缓存区
				// CR and LF become spaces so that trim removes them. Each comma adds one slot and
				// each semicolon adds two, one for the token and one for the ";" marker; for
				// example, "a,b;" gives ["a","b",";"].
				for (int i = 0; i < data.length; i++) {
					if (data[i] == 13 || data[i] == 10)
						data[i] = 32;
					if (data[i] == 44)
						dataCount++; // 数据以","号分隔
					if (data[i] == 59)
						dataCount += 2; // 数据以";"作为结尾符
				}
				dataString = new String[dataCount];

				// Bytes after the last comma or semicolon are not stored in the array.
				for (int i = 0, j = 0; i < data.length; i++) {
					if (data[i] == 44) {
						st = new String(bos.toByteArray(), "UTF-8");
						st = st.trim();
						dataString[j] = st;// 将数据存放在字符串数组中
						j++;
						bos.reset();
					} else if (data[i] == 59) {// 遇到";"这个结尾符的时候
						st = new String(bos.toByteArray(), "UTF-8");
						st = st.trim();
						dataString[j] = st;// 将数据存放在字符串数组中
						j++;
						dataString[j] = ";";// 将";"也存放在字符串数组中
						j++;
						bos.reset();
					} else {
						bos.write(data[i]);
					}
				}

				is.close();
				bos.close();
				bos = null;
			}
		} catch (Exception e) {
			throw new RuntimeException(dataFileName, e);
		}
		System.gc();
		return dataString;
	}

	/**
	 * 载入MAP文件
	 * 
	 * @param dataFileName
	 */
	private void loadMap(String dataFileName) {
		String dataString[] = loadDataToStringArray(dataFileName + ".sup");// 获取地图数据
		int aniCount = 0;// 动画变量
		// 判断地图的图层数等属性
		for (int i = 0; i < dataString.length; i++) {
			// Each header key takes its value from the token right after it, and a repeated key
			// keeps the later value.
			if (dataString[i].equals("layerNum"))
				this.layer = Integer.parseInt(dataString[i + 1]);
			if (dataString[i].equals("mapWidth"))
				this.mapW = Integer.parseInt(dataString[i + 1]);
			if (dataString[i].equals("mapHeight"))
				this.mapH = Integer.parseInt(dataString[i + 1]);
			if (dataString[i].equals("tileWidth"))
				this.tileWidth = Integer.parseInt(dataString[i + 1]);
			if (dataString[i].equals("tileHeight"))
				this.tileHeight = Integer.parseInt(dataString[i + 1]);
			if (dataString[i].equals("mapAnimation")) {// 这一段是针对动画而言~~
				aniCount++;
			}
		}
		// 创建地图数据数组
		data = new int[this.layer][this.mapW][this.mapH];

		this.animation = new int[aniCount][4];

		// 判断地图名称的位置
		int c = getPartNumOfString(dataFileName, '/', false);

		// 得到地图名称
		String mapName = dataFileName.substring(c + 1, dataFileName.length());

		aniCount = -1;
		int j = 0, n = 0, m = 0, s = 0;
		for (n = 0; n < this.layer; n++) {
			m = 0;
			// A row label is followed by mapW tile values. Rows fill m in file order, and the
			// search for a layer stops once mapH rows are read. s keeps the index of the last row
			// label found, so animation records are looked for only after it.
			for (j = 0; j < dataString.length && m != this.mapH; j++) {
				if (dataString[j].equals(mapName + "_" + n)) {
					for (int i = j; i < this.mapW + j; i++) {
						// 取出地图TILE信息
						this.data[n][i - j][m] = Integer
								.parseInt(dataString[i + 1]) - 1;
					}
					m++;
					s = j;
				}
			}
		}
		int inx = 1000;
		for (j = s; j < dataString.length; j++) {
			if (dataString[j].equals("mapAnimation")) {
				aniCount++;
				inx++;
				this.animation[aniCount][0] = Integer
						.parseInt(dataString[j + 1]);
				this.animation[aniCount][1] = Integer
						.parseInt(dataString[j + 2]);
				this.animation[aniCount][2] = Integer
						.parseInt(dataString[j + 3]);
				this.animation[aniCount][3] = inx;
			}
		}
		// A tile whose value equals an animation's second field is replaced with that animation's
		// id. For example, a first record with second field 7 turns tiles stored as 7 (8 in the
		// file) into 1001.
		for (n = 0; n < this.layer; n++) {
			for (int i = 0; i < this.mapW; i++) {
				for (j = 0; j < this.mapH; j++) {
					for (int nm = 0; nm < animation.length; nm++) {
						if (this.animation[nm][1] == this.data[n][i][j]) {
							this.data[n][i][j] = this.animation[nm][3];
						}
					}
				}
			}
		}
		System.gc();
	}

	/**
	 * 返回该字符在该字符串出现的位置
	 * 
	 * @param st
	 *            字符串
	 * @param ch
	 *            要确定位置的字符
	 * @param start
	 *            true 第一次出现 false 第后一次出现
	 */
	public static int getPartNumOfString(String st, char ch, boolean start) {
		// Returns -1 when ch is absent. With start false, the loop keeps overwriting b, so the
		// last match wins.
		int b = -1;
		for (int i = 0; i < st.length(); i++) {
			if (st.charAt(i) == ch) {
				b = i;
				if (start)
					break;
			}
		}
		return b;
	}
}
