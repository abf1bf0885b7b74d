/*
 * Saves statement PDFs on external storage in bocsoft/balance or bocsoft/detailed, one folder per
 * SaveFileType, through a single lazily created instance. getFilePath builds the path through
 * getDir, which also creates the folder. The two write methods copy an InputStream to that path,
 * and checkFileExists tells whether a usable file is there.
 */
package com.welmenix.bocma.global;

import android.os.Environment;

import com.welmenix.bocma.tools.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 对账单 PDF 文件的存取：余额与明细对账单分目录保存在 SD 卡上
 */
public class MEBFileService {

	/** 保存的文件类型 */
	public enum SaveFileType {
		/** 余额对账单 */
		BALANCE,
		/** 明细对账单 */
		DETAILED
	}

	private static final String ROOT_DIR = "bocsoft";
	private static MEBFileService instance;

	private MEBFileService() {
	}

	public static synchronized MEBFileService getInstance() {
		if (instance == null) {
			instance = new MEBFileService();
		}
		return instance;
	}

	/** 文件在 SD 卡上的完整路径 */
	public String getFilePath(String fileName, SaveFileType type) {
		return new File(getDir(type), fileName).getPath();
	}

	public boolean checkFileExists(String filePath) {
		File file = new File(filePath);
		// A zero-length file counts as absent, and so does a directory at that path.
		return file.isFile() && file.length() > 0;
	}

	public void writeBalancePdfFile2SdCard(String fileName, InputStream is) {
		writeFile(getFilePath(fileName, SaveFileType.BALANCE), is);
	}

	public void writeDetailedPdfFile2SdCard(String fileName, InputStream is) {
		writeFile(getFilePath(fileName, SaveFileType.DETAILED), is);
	}

	private File getDir(SaveFileType type) {
		// The folder is the constant's name in lower case, e.g. DETAILED gives bocsoft/detailed;
		// the result of mkdirs is ignored, so a folder that cannot be made shows up only when the
		// file is opened.
		File dir = new File(new File(Environment.getExternalStorageDirectory(), ROOT_DIR), type.name().toLowerCase());
		dir.mkdirs();
		return dir;
	}

	/** 写入失败时删除不完整的文件，以免下次被当作已下载 */
	private void writeFile(String filePath, InputStream is) {
		File file = new File(filePath);
		OutputStream os = null;
		try {
			// Opening truncates any file already at the path, so a new write replaces it.
			os = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = is.read(buffer)) != -1) {
				os.write(buffer, 0, len);
			}
		} catch (IOException e) {
			LogUtil.e("write pdf failed: " + filePath + " " + e);
			file.delete();
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				// The caller's stream is closed here as well, on success and on failure.
				is.close();
			} catch (IOException e) {
				LogUtil.e(e.toString());
			}
		}
	}
}
