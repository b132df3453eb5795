/*
 * Class loader that finds classes its parent cannot supply by looking in a comma-separated list of
 * directories and then inside jar and zip archives listed in comma-separated zip directories.
 * findClass reads the bytes and defines the class, while findResource and getResourceUrl search
 * the same places and return file: or jar: URLs. Zip directories are set separately through
 * setZipPath, so a loader built without that call searches class directories only.
 */
package com.zalvelor.uos.runtime;

import com.zalvelor.uos.util.StringUtils;
import com.zalvelor.uos.util.data.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;

public class FileClassLoader extends ClassLoader
{
  private static final Logger _logger = Logger.getLogger(FileClassLoader.class);
  private String classPath = null;
  private String zipPath = null;

  /**
   * Selects archives by a case-insensitive .jar or .zip suffix when listing zip directories.
   */
  private static FileFilter fileFilter = new FileFilter() {
    public boolean accept(File arg0) {
      String arg = arg0.getName().toLowerCase();
      if ((arg.endsWith(".jar")) || (arg.endsWith(".zip"))) return true;
      return false;
    }
  };

  public FileClassLoader(ClassLoader parent, String aClassPath)
  {
    super(parent);
    this.classPath = aClassPath;
  }

  /**
   * Each class directory entry is joined directly to the class path, so it must end with a file
   * separator: entry /app/classes/ and name a.b.C give /app/classes/a/b/C.class. Any failure,
   * reading or defining included, is rethrown as a ClassNotFoundException naming the class.
   */
  protected Class findClass(String name) throws ClassNotFoundException {
    byte[] b = null;
    try {
      if (this.classPath == null) {
        throw new ClassNotFoundException(name, new Exception());
      }
      String[] destc = this.classPath.split(",");
      for (int i = 0; i < destc.length; ++i) {
        String fullPathClassName = destc[i] + StringUtils.replace(name, ".", File.separator) + ".class";
        _logger.info("正在重新导入类:" + fullPathClassName);

        File classFile = new File(fullPathClassName);
        if (classFile.isFile()) {
          b = FileUtils.load(fullPathClassName);
        }
        else if ((b == null) || (b.length == 0)) {
          if ((this.zipPath != null) && (this.zipPath.trim().length() > 0)) {
            b = loadClassFromZipFile(
              StringUtils.replace(name, ".", "/") + ".class");
          }
        }

        if ((b != null) && (b.length > 0)) {
          break;
        }
      }
      if ((b == null) || (b.length == 0)) {
        throw new ClassNotFoundException(name, new Exception());
      }
      return defineClass(name, b, 0, b.length);
    } catch (Exception e) {
      _logger.info("重新导入类失败，异常:" + e.getMessage());
      throw new ClassNotFoundException(name, e);
    }
  }

  /**
   * Returns the bytes of the first matching entry, scanning directories in list order and archives
   * in listFiles order, or null if none has it. The finally block closes each archive, also when
   * continue moves to the next one.
   */
  private byte[] loadClassFromZipFile(String name) throws IOException {
    InputStream in = null;
    ByteArrayOutputStream out = null;
    if (this.zipPath != null) {
      String[] zipPaths = this.zipPath.split(",");

      for (int i = 0; i < zipPaths.length; ++i)
        {
          File zpath = new File(zipPaths[i]);

          if ((zpath == null) || (!zpath.isDirectory())) {
            continue;
          }
          File[] files = zpath.listFiles(fileFilter);
          if ((files == null) || (files.length <= 0)) {
            continue;
          }
          for (int j = 0; j < files.length; ++j)
          {
            if (!files[j].exists()) {
              continue;
            }
            ZipFile zip = new ZipFile(files[j],
              ZipFile.OPEN_READ);
            try
            {
              ZipEntry entry = zip.getEntry(name);
              if (null == entry) {
                continue;
              }
              in = zip.getInputStream(entry);

              out = new ByteArrayOutputStream();
              byte[] buff = new byte[8192];
              int cnt = in.read(buff);

              // The copy ends when read returns 0 or -1.
              while (cnt > 0) {
                out.write(buff, 0, cnt);
                cnt = in.read(buff);
              }
              return out.toByteArray();
            }
            finally {
              zip.close();
            }
          }
        }
    }

    return null;
  }

  /**
   * ClassLoader's own lookup is tried first, then the directory and archive search; any exception
   * yields null.
   */
  protected URL findResource(String name) {
    _logger.info("正在重新导入资源:" + this.classPath + name);
    try
    {
      URL result = super.findResource(name);
      if (result != null)
        return result;
      return getResourceUrl(name);
    } catch (Exception e) {
      _logger.info("重新导入资源失败，异常:" + e.getMessage());
    }
    return null;
  }

  private URL getResourceUrl(String name) throws IOException {
    URL result = null;
    String[] destc = this.classPath.split(",");
    for (int i = 0; i < destc.length; ++i) {
      File classFile = new File(destc[i] + name);
      if (classFile.exists()) {
        result = new URL("file:///" + classFile.getCanonicalPath());
      }

      if (result != null)
      {
        break;
      }
    }
    if ((result == null) && (this.zipPath != null)) {
      String[] zipPaths = this.zipPath.split(",");
      String urlStr = null;
      for (int i = 0; i < zipPaths.length; ++i)
      {
        File zpath = new File(zipPaths[i]);
        if ((zpath == null) || (!zpath.isDirectory())) continue;
        File[] files = zpath.listFiles(fileFilter);
        if ((files == null) || (files.length <= 0)) continue;
        for (int j = 0; j < files.length; ++j)
        {
          if (!files[j].exists()) {
            continue;
          }
          ZipFile zip = new ZipFile(files[j],
            ZipFile.OPEN_READ);
          try {
            ZipEntry entry = zip.getEntry(name);
            if (null == entry) {
              continue;
            }

            urlStr = "file:///" + files[j].getCanonicalPath();

            urlStr = "jar:" + urlStr + "!/" + name;

            result = new URL(urlStr);
          }
          finally {
            zip.close();
          }

          // Reached only on a hit, because a missing entry's continue skips it; the first archive
          // that holds the entry ends the search.
          break;
        }

        if (result != null)
          break;
      }
    }
    return result;
  }

  public void setZipPath(String zipPath)
  {
    this.zipPath = zipPath;
  }
}
