/*
 * Shared base for the size and clear callbacks, giving them sizeToString, which scales a byte
 * count to B, KB, MB or GB with two decimals.
 */
package cn.valnoro.app.utils.file.cache;

import java.text.DecimalFormat;

public class BaseResult {
	public String sizeToString(long size){
		DecimalFormat df = new DecimalFormat("#.00");  
		String fileSizeString = "";
		if (size <= 0) {
			return "0MB";
		} else if (size < 1024) {
			fileSizeString = df.format((double) size) + "B";
		} else if (size < 1048576) {
			// Example: 1536 bytes gives 1536/1024 = 1.5, which "#.00" prints as "1.50KB"; zero or
			// negative input returns "0MB".
			fileSizeString = df.format((double) size / 1024) + "KB";
		} else if (size < 1073741824) {
			fileSizeString = df.format((double) size / (1024*1024)) + "MB";
		} else {
			fileSizeString = df.format((double) size / (1024*1024*1024)) + "GB";
		}
		return fileSizeString;
	}
}
