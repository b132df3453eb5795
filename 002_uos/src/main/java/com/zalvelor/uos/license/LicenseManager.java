/*
 * Loads the license file named by a system property into a LicenseGroup and checks licenses from
 * it. singleton() builds the one instance lazily; its constructor reads the license-file and
 * public-key properties, throws LicenseException if either is unset, and parses the file through
 * MutableLicense.fromXML. Callers look a license up, then run the checks they need:
 * validateLicense verifies the signature over License.getFingerprint with a public key file and
 * returns the result rather than throwing on a mismatch, while validateMAC, validateIP and
 * validateExpiresDate compare the license with the host and the clock and throw on failure.
 */
package com.zalvelor.uos.license;

import com.zalvelor.uos.security.SecretKeyException;
import com.zalvelor.uos.security.SecretKeyManager;
import com.zalvelor.uos.util.NetworkInfo;
import com.zalvelor.uos.util.data.Base64;
import com.zalvelor.uos.util.data.FileUtils;
import com.zalvelor.uos.util.xml.XMLDocException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.PublicKey;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * <p>Title: LicenseManager</p>
 * <p>Description: 证书管理器</p>
 */

public final class LicenseManager {

	public static final String PRIVATEKEY_FILE = "com.zalvelor.uos.privatekeyfile";
	public static final String PUBLICKEY_FILE = "com.zalvelor.uos.publickeyfile";
	/**
	 * Both file properties must be set before the first singleton() call; the constructor reads
	 * them once.
	 */
	public static final String LICENSE_FILE = "com.zalvelor.uos.licensefile";
	
	private static LicenseManager instance = null;
	
	private LicenseGroup licenseGroup = null;
	
	private String licenseFileName = null;
	private String publicKeyFileName = null;

	private static final Logger log = Logger.getLogger(LicenseManager.class);

	/**
	 * 获取单例
	 * @return 返回的证书管理器
	 * @throws LicenseException
	 */
	public static LicenseManager singleton() throws LicenseException{
		// Created on first use; if the constructor throws, instance stays null and the next call
		// tries again.
		if(instance == null){
			instance = new LicenseManager();
		}
		return instance;
	}
	/**
	 * 构造函数
	 * @throws LicenseException
	 */
	private LicenseManager() throws LicenseException {
		// The paths are kept for the life of the instance, so reloadLicenses rereads the same file
		// even if the property changes.
		licenseFileName = System.getProperty(LICENSE_FILE);
		publicKeyFileName = System.getProperty(PUBLICKEY_FILE);
		
		if(licenseFileName == null){
			throw new LicenseException("not configure " + LICENSE_FILE);
		}
		if(publicKeyFileName == null){
			throw new LicenseException("not configure " + PUBLICKEY_FILE);
		}
		loadLicenses(licenseFileName);
	}

	/**
	 * 加载证书文件
	 * @param licenseFile
	 * @throws LicenseException
	 */
	private synchronized void loadLicenses(String licenseFile) throws LicenseException{

		FileInputStream fis= null;

		try {
		    log.info("licenseFile=" + licenseFile);
			// A missing file and malformed XML map to different LicenseException messages; the
			// stream is closed in finally and close errors are ignored.
			fis = new FileInputStream(licenseFile);
			licenseGroup = MutableLicense.fromXML(fis);
		    log.info("licenseGroup=" + licenseGroup.toString());
		} catch(FileNotFoundException ex) {
		    log.error(ex.getMessage());
            throw new LicenseException("License File Not Found",ex);
        }catch(XMLDocException ex){
		    log.error(ex.getMessage());
            throw new LicenseException("License File Not Valid",ex);
        }finally{
        	if(fis!=null) try{ fis.close(); } catch(IOException ex){ }
        }
    }

	/**
	 * 重新加载证书文件
	 * @throws LicenseException
	 */
	public synchronized void reloadLicenses()throws LicenseException{
		// If loading fails, licenseGroup stays null, and getLicense and addLicense throw "please
		// load licenses" until a reload succeeds.
		if(licenseGroup!=null) licenseGroup.clear();
		licenseGroup = null;
		loadLicenses(licenseFileName);
	}

	public LicenseGroup getLicenseGroup(){
		// Returns the live group, which may be null after a failed reload.
		return licenseGroup;
	}

	/**
	 * Returns null when nothing matches; throws only when no group is loaded.
	 */
	public License getLicense(String product, String component, String version) throws LicenseException{
		if(licenseGroup!=null){
			return licenseGroup.getLicense(product,component,version);
		}
		else throw new LicenseException("please load licenses");
	}

	public void addLicense(License license)throws LicenseException{
		if(licenseGroup!=null){
			// Changes memory only; the file is not rewritten, so reloadLicenses drops licenses
			// added here.
			licenseGroup.addLicnese(license);
		}
		else throw new LicenseException("please load licenses");
	}

	/**
	 * 验证证书的合法性
	 * @param license  需要验证的证书
	 * @return true/false
	 * @throws LicenseException
	 */
	public synchronized boolean validateLicense(License license) throws LicenseException {
        return validate(publicKeyFileName,license);
	}
	/**
	 * 验证证书的合法性
	 * @param fileName 公钥的路径
	 * @param license  需要验证的证书
	 * @return true/false
	 * @throws LicenseException
	 */
	public synchronized boolean validateLicense(String fileName,License license) throws LicenseException{
		return validate(fileName,license);
	}
	/**
	 * 验证证书的合法性
	 * @param product 产品名称
	 * @param component 组件名称
	 * @param version 组件版本号
	 * @return true/false
	 * @throws LicenseException
	 */
	public synchronized boolean validateLicense(String product, String component, String version)throws LicenseException{

		// Unlike the other overloads, a license that cannot be found is reported by exception, not
		// by a false result.
		License license = getLicense(product,component,version);

		if(license!=null){
			return validate(publicKeyFileName,license);
		}
		else throw new LicenseException("No this License:"+product+"/"+component+"/"+version);
	}

	/**
	 * 验证证书的合法性
	 * @param publicKeyFile 公钥的路径
	 * @param license  需要验证的证书
	 * @return true/false
	 * @throws LicenseException
	 */
	private synchronized boolean validate(String publicKeyFile,License license)throws LicenseException{

		try{
			// The key file is read on every call. The stored Base64 signature is decoded and
			// verified against the current fingerprint, so changing any fingerprinted field after
			// signing makes this return false; key read failures and signing errors become
			// LicenseException.
			byte[] keyBytes = FileUtils.load(publicKeyFile);

			PublicKey publicKey = null;
			try {
                publicKey = SecretKeyManager.getPublicKey(keyBytes);

                return SecretKeyManager.verify(publicKey, license.getFingerprint(),
                                               Base64.decode(license.getLicenseSignature().toCharArray()));

            } catch (SecretKeyException ex) {
                throw new LicenseException("License Sign Error.",ex);
            }

		}catch(IOException ex){
			throw new LicenseException("PublicKey Load Error",ex);
		}
	}

	/**
	 * 验证CPUs数量是否合法(未实现)
	 * @param license  需要验证的证书
	 */
	public void validateCPUs(License license) {

	}

	/**
	 * 验证集群数量是否合法(未实现)
	 * @param license  需要验证的证书
	 * @throws LicenseException
	 */
	public void validateClusters(License license)throws LicenseException {
	}

	/**
	 * 验证MAC地址是否合法
	 * @param license  需要验证的证书
	 * @throws LicenseException
	 */
	public void validateMAC(License license)throws LicenseException {
	    // Any casing of n.a turns the check off; otherwise the value must equal the NetworkInfo
	    // result exactly, including letter case.
	    if(!license.getMac().equalsIgnoreCase(License.NA_EXPRESS)){
            try{
                String macAddress = NetworkInfo.getMacAddress();
                if(!license.getMac().equals(macAddress)){
                    throw new LicenseException("MAC Address invalid.");
                }
            }catch(IOException ex){
                throw new LicenseException(ex);
            }
        }
	}

	/**
	 * 验证IP地址是否合法
	 * @param license  需要验证的证书
	 * @throws LicenseException
	 */
	public void validateIP(License license)throws LicenseException {
		if(!license.getIp().equalsIgnoreCase(License.NA_EXPRESS)){
			try{
				// Only the one address the local host name resolves to is compared; addresses of
				// other interfaces are not considered.
				String localHost = InetAddress.getLocalHost().getHostAddress();
				if(!license.getIp().equals(localHost)){
                    throw new LicenseException("IP Address invalid");
				}
			}catch(UnknownHostException ex){
				throw new LicenseException(ex);
			}
		}
	}

	/**
	 * 验证证书的过期时间
	 * @param license  需要验证的证书
	 * @throws LicenseException
	 */
	public void validateExpiresDate(License license) throws LicenseException {
		Date creationDate = license.getCreationDate();
		Date expiresDate = license.getExpiresDate();
		Date currentDate = new Date();

		// after and before are strict, so a current time equal to either bound still passes.
		if(currentDate.after(expiresDate) || currentDate.before(creationDate)){
			throw new LicenseException("Expiring Date.");
		}
	}

	/**
	 * Shows the expected order: set both properties, get the singleton, look a license up, then
	 * run the checks; any exception's message is printed.
	 */
	public static void main(String args[]){
        System.out.println();
        String licenseFile = "d:/UOSFlow.lic";
        String publicKey =   "d:/Public.key";

        System.out.println("License File:" + licenseFile);
        System.out.println("Public Key:" + publicKey);

        System.setProperty(LicenseManager.LICENSE_FILE,licenseFile);
        System.setProperty(LicenseManager.PUBLICKEY_FILE,publicKey);

        System.out.print("validating license...");
        try{
            License license = LicenseManager.singleton().getLicense("UOS Flow","UOSFlowService","3.6");

            LicenseManager.singleton().validateLicense(license);

            LicenseManager.singleton().validateCPUs(license);

            LicenseManager.singleton().validateClusters(license);

            LicenseManager.singleton().validateMAC(license);

            LicenseManager.singleton().validateIP(license);

            LicenseManager.singleton().validateExpiresDate(license);
            System.out.print("OK");
        }
        catch(Exception ex){
            System.out.println();
            System.out.println(ex.getMessage());
        }
	}
}
