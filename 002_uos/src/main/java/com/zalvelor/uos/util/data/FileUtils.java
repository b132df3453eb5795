/*
 * Reads or writes whole files in one call. save creates the file or truncates an existing one, and
 * both methods pass on IOException.
 */
package com.zalvelor.uos.util.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Description:   文件读写
 */
public class FileUtils {

	public static byte[] load(String path) throws IOException {
		return Files.readAllBytes(Paths.get(path));
	}

	public static void save(String path, byte[] data) throws IOException {
		Files.write(Paths.get(path), data);
	}
}
