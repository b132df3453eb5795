/*
 * Loads localized text from properties files into a static cache and looks entries up by key and
 * environment code. init reads a configuration properties file that maps names to directories.
 * loadEnv resolves each directory against the PROJ_HOME system property, filling that property
 * from ParameterManager if it is unset. It then merges every properties file in each directory
 * into propMapList, under a key built from the file name. Lookups rebuild that key from the part
 * of the requested key before its first dot plus an environment code. All state is static and
 * shared, and upgradeEnv clears the cache before reloading it.
 */
package com.zalvelor.uos.i18nproduct;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.model.ParameterDTO;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

public class I18NPropMan {
	private static final Logger logger = Logger.getLogger(I18NPropMan.class);
	// 资源文件的路径，从配置文件i18n.properties中加载,key为资源文件的名字,value为资源文件所在的路径
	private static Map resFilePathMap = new HashMap();
	// 资源缓存Map集合
	private static HashMap propMapList = new HashMap(30);

	// 判断是否正在升级
	private static boolean isUpgrade = false;

	/**
	 * Singleton returned by newInstance; clearEnv resets it to null so the next newInstance builds
	 * a new one.
	 */
	private static I18NPropMan propMan = null;
	// 配置文件路径
	private static String conFilePath = "i18n.properties";

	/**
	 * Changed by loadEnv (upper-cased) and by getEntryByKeyName (as passed); loadEnv() with no
	 * argument reloads using it.
	 */
	private static String currentEnvCode = "EN_US";

	/**
	 * Used both as the system property name and as the parameter name queried from
	 * ParameterManager.
	 */
	private static final String VAR_PROJ_HOME = "PROJ_HOME";

	private I18NPropMan() throws IOException {
		this(conFilePath);
	}

	// 初始化resFilePathMap
	private I18NPropMan(String filePath) throws IOException {
		init(filePath);
	}

	public static I18NPropMan newInstance() throws IOException {
		if (propMan == null) {
			propMan = new I18NPropMan();
		}
		return propMan;
	}

	/**
	 * The existence check runs on every call, but the path is only used when no instance exists
	 * yet; otherwise the existing instance is returned and the argument is ignored.
	 */
	public static I18NPropMan newInstance(String conFilePath) throws IOException {
		File file = new File(conFilePath);
		if (!file.exists()) {
			throw new IOException(conFilePath + " not exists!");
		}

		if (propMan == null) {
			I18NPropMan.conFilePath = conFilePath;
			propMan = new I18NPropMan(I18NPropMan.conFilePath);
		}
		return propMan;
	}

	// 初始化resFilePathMap，从配置的文件加载，该文件不存在时从类路径上的i18n.properties加载
	private void init(String filePath) throws IOException {
		// Runs only while the map is empty, so a new instance created after clearEnv reuses the
		// already loaded directory mapping.
		if (resFilePathMap.isEmpty()) {
			Properties pro = new Properties();
			// A relative resource name passed to Class.getResourceAsStream resolves against this
			// class's package, not the classpath root.
			InputStream is = new File(filePath).isFile() ? new FileInputStream(filePath) : I18NPropMan.class.getResourceAsStream("i18n.properties");
			try {
				pro.load(is);
			} finally {
				if (is != null)
					is.close();
			}
			resFilePathMap = propToMap(pro, resFilePathMap);
			pro = null;
		}
	}

	// 加载默认路径配置的资源文件，默认为EN_US,即英文
	public void loadEnv() throws IOException {
		loadEnv(currentEnvCode);
	}

	// 加载指定的资源文件
	public void loadEnv(String envCode) throws IOException {
		synchronized (I18NPropMan.class) {
		String dirPath = "";
		if (envCode != null && envCode.trim().length() != 0) {
			// Only records the code; the loop below still loads every configured directory,
			// whatever envCode is.
			I18NPropMan.currentEnvCode = envCode.toUpperCase();
		}
		FileInputStream fis = null;
		if (isUpgrade) {
			propMapList = null;
		}
		if (propMapList == null)
			propMapList = new HashMap();
		if (resFilePathMap == null || resFilePathMap.isEmpty()) { return; }

		Iterator iter = resFilePathMap.keySet().iterator();

		while (iter.hasNext()) {
			String key = (String) iter.next();

			String keyEnvCode = key.toUpperCase();
			// The directory is looked up by the upper-cased configuration name.
			dirPath = (String) resFilePathMap.get(keyEnvCode);
			setPropProperty();
			dirPath = System.getProperty(VAR_PROJ_HOME) + dirPath;
			File dir = new File(dirPath);
			isUpgrade = false;
			if (dir.exists() && dir.isDirectory()) {
				File[] files = dir.listFiles();
				// Files are read in listFiles order; when two files map to the same key, a later
				// file overwrites matching property names through propToMap.
				for (int i = 0; i < files.length; i++) {
					String fileName = files[i].getName();
					if (files[i].isDirectory()
							|| !fileName.toUpperCase().endsWith("PROPERTIES"))
						continue;
					Properties p = new Properties();
					fis = new FileInputStream(files[i]);
					p.load(fis);
					key = fileNameToMapKey(files[i].getName());
					HashMap resource = null;
					if (propMapList.containsKey(key))
						resource = (HashMap) propMapList.get(key);
					else
						resource = new HashMap(100);
					// Merging into an existing map means files from several directories with the
					// same derived key share one resource map.
					propMapList.put(key, propToMap(p, resource));
					fis.close();
					fis = null;
					p = null;
				}
			} else {
				// Any configured directory that is missing aborts loading, and entries already
				// merged for earlier directories stay in the cache.
				throw new IOException("RESOURCE FILE PATH CONFIGURE ERROR!");
			}
		}
		}
	}

	/**
	 * 升级资源文件 升级完成对外提供服务
	 * 
	 * @param envCode
	 *            要升级的资源文件的环境编码
	 */
	public static synchronized void upgradeEnv(String envCode) throws IOException {
		clearEnv();
		isUpgrade = true;
		// isUpgrade makes loadEnv discard propMapList and start from a fresh map; clearEnv has
		// already nulled propMan, so newInstance creates a new instance here.
		I18NPropMan.newInstance().loadEnv(envCode);
	}

	/**
	 * 清除缓存中的所有数据
	 */
	public static synchronized void clearEnv() {
		long clearTime = System.currentTimeMillis();

		if (logger.isDebugEnabled())
			logger.debug("开始停止国际化环境.....");
		// Also drops the singleton, so any instance a caller still holds keeps working against the
		// static maps.
		if (propMan != null)
			propMan = null;
		if (propMapList != null && !propMapList.isEmpty()) {
			Iterator iter = propMapList.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				Object key = entry.getKey();
				Object val = entry.getValue();
				if (val instanceof Map) {
					Map v = (Map) val;
					if (v != null) {
						Iterator entryIter = v.entrySet().iterator();
						while (entryIter.hasNext()) {
							Map.Entry enty = (Map.Entry) entryIter.next();
							Object enkey = enty.getKey();
							Object enval = enty.getValue();
							enkey = null;
							enval = null;
							entryIter.remove();
						}
						v.clear();
						val = null;
					}
				} else {
					val = null;
				}
				key = null;
				iter.remove();
			}
			propMapList.clear();
			propMapList = null;
		}

		if (logger.isDebugEnabled())
			logger.debug("停止国际化环境完毕.耗费时间["
					+ (System.currentTimeMillis() - clearTime) + "]");
	}

	/**
	 * Properties对象转换为Map对象
	 * 
	 * @param p
	 * @param propMap
	 * @return
	 */
	private Map propToMap(Properties p, Map propMap) {
		// propertyNames also includes default properties; each existing map entry with the same
		// name is overwritten.
		Enumeration keys = p.propertyNames();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			propMap.put(key, p.getProperty(key, ""));
		}
		return propMap;
	}

	/**
	 * 根据文件的名称得到相应的key。 10_RESOURCE_EN_US.properties-->10_EN_US 20_RESOURCE_ZH_CN.properties-->20_ZH_CN
	 * 简单的说就是去头去尾。
	 */
	private static String fileNameToMapKey(String fileName) {

		fileName = fileName.toUpperCase();
		// Throws StringIndexOutOfBoundsException when the name contains no underscore.
		String fpath = fileName.substring(0, fileName.indexOf("_")); // 10_Resource_En_US.properties--->10
		String spath = fileName.substring(fileName.indexOf("RESOURCE")
				+ "RESOURCE".length());// --->_En_US.properties
		String spath1 = spath.substring(spath.indexOf("_") + "_".length(),
				spath.lastIndexOf("."));// ---->En_US

		return fpath + "_" + spath1;

	}

	/**
	 * Accepts only ASCII '0' to '9', unlike Character.isDigit.
	 */
	private static boolean isDigit(char c) {
		char[] chr = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9' };
		for (int i = 0; i < chr.length; i++) {
			if (c == chr[i])
				return true;
		}

		return false;
	}

	/**
	 * 获取当前语言环境
	 * 
	 * @return String 当前语言环境
	 */
	public String getCurrentEnvCode() {
		return currentEnvCode;
	}

	/**
	 * 查找以某个字符串为首字母的某个节点下的所有数据信息
	 * 
	 * @param key
	 * @param nameSpace
	 * @return
	 */
	public Entry[] getEntryByKeyNameSpace(String key, String nameSpace) {
		List list = null;
		// The key must contain a dot; "10.menu" gives the map key "10", so with nameSpace "zh_cn"
		// the lookup key is "10_ZH_CN".
		String mapKey = key.substring(0, key.indexOf("."));
		String resKey = mapKey + "_" + nameSpace;
		synchronized (I18NPropMan.class) {
			HashMap resMap = (HashMap) propMapList.get(resKey.toUpperCase());
			if (resMap == null || resMap.isEmpty()) {
				return null;
			} else {
				list = new ArrayList(100);
				Set keys = resMap.keySet();
				for (Iterator iter = keys.iterator(); iter.hasNext();) {
					String s = (String) iter.next();
					// Property names that start with a digit are candidates; the digit is stripped
					// along with the text after the last dot, so "110.menu.title" yields "10.menu"
					// and matches key "10.menu" regardless of case.
					if (isDigit(s.charAt(0))) {
						String digital_substring = s.substring(1,
								s.lastIndexOf("."));
						if (digital_substring.toUpperCase().equals(
								key.toUpperCase())) {
							Entry entry = new Entry(s, (String) resMap.get(s));
							list.add(entry);
						}
					}
				}
			}
		}
		if (list == null || list.size() == 0) {
			return null;
		}
		return (Entry[]) list.toArray(new Entry[list.size()]);
	}

	/**
	 * 根据Key查找
	 * 
	 * @param key
	 * @param enterCode
	 * @return
	 */
	public Entry getEntryByKeyName(String key, String enterCode) {
		// Same key-derivation precondition as getEntryByKeyNameSpace: the key must contain a dot.
		String mapKey = key.substring(0, key.indexOf("."));
		String resKey = mapKey + "_" + enterCode;
		I18NPropMan.currentEnvCode = enterCode;
		synchronized (I18NPropMan.class) {
			HashMap resMap = (HashMap) propMapList.get(resKey.toUpperCase());
			if (resMap == null || resMap.isEmpty()) {
				try {
					// On a cache miss the whole environment is reloaded with the code just stored,
					// and the lookup is retried once; a load failure is only logged.
					loadEnv();
				} catch (IOException e) {
					logger.error("加载资源文件失败" + e.getMessage());
				}
				resMap = (HashMap) propMapList.get(resKey.toUpperCase());
			}
			if (resMap == null || resMap.isEmpty()) {
				return null;
			} else {
				Set keys = resMap.keySet();
				for (Iterator iter = keys.iterator(); iter.hasNext();) {
					String s = (String) iter.next();
					if (isDigit(s.charAt(0))) {
						// Matches a name equal to a leading digit plus the key, for example
						// "110.menu" for key "10.menu"; the first match in hash-map order is
						// returned.
						if (key.toUpperCase()
								.equals(s.substring(1).toUpperCase())) {
							return new Entry(s, (String) resMap.get(s));
						}
					}
				}
			}
		}
		return null;
	}

	private void setPropProperty() {

		logger.debug("----before setPropProperty--WEB_PROJ_HOME------"
				+ System.getProperty(VAR_PROJ_HOME));
		// The parameter service is queried only while the system property is unset; once set,
		// later calls from the loadEnv loop leave it unchanged.
		if (System.getProperty(VAR_PROJ_HOME) == null) {
			ParameterManager manager = new ParameterManager();
			try {
				ParameterDTO dto = manager.findParameter(VAR_PROJ_HOME);
				if (dto != null)
					System.setProperty(VAR_PROJ_HOME, dto.getValue());

			} catch (UOSException e) {
				e.printStackTrace();
			}
		}
		logger.debug("----after setPropProperty--WEB_PROJ_HOME------"
				+ System.getProperty(VAR_PROJ_HOME));
	}

	public static void main(String[] args) throws IOException {
		String envCode = null;

		// A null code keeps the current default environment code.
		I18NPropMan.newInstance().loadEnv(envCode);
	}
}
