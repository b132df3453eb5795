/*
 * Holds the terms of one product license: identity, product, component and version, type, creation
 * and expiry dates, licensee, CPU, cluster and user counts, MAC and IP binding, and a Base64
 * signature. getFingerprint joins the signed fields into bytes that LicenseManager checks against
 * that signature, so its field order and the shared day-precision formatter fix what a signature
 * covers. Equality and hashing use the license ID alone.
 */
package com.zalvelor.uos.license;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>Title: License</p>
 * <p>Description: 运行该软件需要的特定凭证信息</p>
 */

public final class License implements Serializable {

	/**
	* 证书日期的格式化程序。
	*/
	public static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

	/**
	* 在证书中，可能的属性类型
	*/
	public final static class LicenseType {

		public final static LicenseType ENTERPRISE = new LicenseType("ENTERPRISE");
		/**
		 * 专业版.
		 */
		public final static LicenseType PROFESSION = new LicenseType("PROFESSION");
		/**
		 * 评估
		 */
		public final static LicenseType	EVALUATION = new LicenseType("EVALUATION");
		private final String name;

		@Override
        public String toString() {
			return name;
		}
		/**
		 * Matches exact, case-sensitive names; null, empty or unknown text falls back to
		 * EVALUATION, so "enterprise" in lower case yields EVALUATION.
		 */
		public static LicenseType fromString(String type){
			if(ENTERPRISE.toString().equals(type)){
				return ENTERPRISE;
			}else if(PROFESSION.toString().equals(type)){
				return PROFESSION;
			}else if(EVALUATION.toString().equals(type)){
				return EVALUATION;
			}else{
				return EVALUATION;
			}
		}
		/**
		 * Private, so the three constants are the only instances and types can be compared by
		 * reference.
		 */
		private LicenseType (String name) {
			this.name = name;
		}
	}

	/**
	 * Means no binding: LicenseManager skips the MAC or IP check when the field equals this,
	 * ignoring case.
	 */
	public final static String NA_EXPRESS = "n.a";

	private String licenseID = null;
	private String product = null;
	private String component = null;
	private String version = null;

	private LicenseType licenseType = null ;

	private Date creationDate = null;
	private Date expiresDate = null;

	private String licensee = null;

	private int cpus;
	private int clusters;
	private int users;

	private String mac;
	private String ip;
	private String company;
	private String url;

	// 证书数字签名
	private String licenseSignature = null;

	/**
	 * 构造函数,新建对象时各属性的初始值的定义
	 * @param sn 证书号
	 * @param pname 产品名
	 */
	public License(String sn,String pname) {
		licenseID = sn;
		product = pname;
		component = "";
		version = "";
		licenseType = LicenseType.ENTERPRISE;
		// Expiry starts at the creation moment, so until setExpiresDate runs, validateExpiresDate
		// rejects this license once any time has passed.
		expiresDate = new Date();
		creationDate = new Date();
		licensee = "";
		cpus = 1;
		clusters = 1;
		users = 1;
		mac = NA_EXPRESS;
		ip = NA_EXPRESS;
		company="";
		url="";
		licenseSignature = null ;
	}


	public License(String sn,String prodName,String compName,String version,LicenseType lic) {
		licenseID = sn;
		product = prodName;
		component = compName;
		this.version = version;
		licenseType=lic;
		// Expiry stays null here, and getFingerprint then leaves it out, until a date is set.
		expiresDate = null;
		creationDate = new Date();
		licensee = "";
		cpus = 1;
		clusters = 1;
		users = 1;
		mac = NA_EXPRESS;
		ip = NA_EXPRESS;
		company="";
		url="";
		licenseSignature = null ;
	}


	public String getLicenseID() {
		return licenseID;
	}

	public void setLicenseID(String sn) {
		licenseID = sn;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String pname) {
		product = pname;
	}

	public String getComponent() {
		return component;
	}

	public void setComponent(String compname) {
		component =  compname;
	}

	public String getVersion() {
		return version;
	}
	public void setVersion(String v) {
		version =  v;
	}


	public LicenseType getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(LicenseType type) {
		licenseType = type;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date dcreat) {
		creationDate = dcreat;
	}

	public Date getExpiresDate() {
		return expiresDate;
	}

	public void setExpiresDate(Date dexp) {
		expiresDate = dexp;
	}

	public String getLicensee() {
		return licensee;
	}

	public void setLicensee(String lcee) {
		licensee = lcee;
	}

	public int getCpus() {
		return cpus;
	}

	public void setCpus(int ncpus) {
		cpus = ncpus;
	}

	public int getClusters() {
		return clusters;
	}

	public void setClusters(int ncls) {
		clusters = ncls;
	}

	public int getUsers() {
		return users;
	}

	public void setUsers(int nusrs) {
		users = nusrs;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String amac) {
		mac = amac;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String aip) {
		ip = aip;
	}

	public String getURL() {
		return url;
	}
	public void setURL(String theurl) {
		url = theurl;
	}

	public String getCompany() {
		return company;
	}
	public void setCompany(String comp) {
		company = comp;
	}

	public String getLicenseSignature() {
		return licenseSignature;
	}

	public void setLicenseSignature(String b64sign) {
		licenseSignature=b64sign;
	}

	/**
	 * Appends fields in a fixed order with no separators and returns the bytes in the platform
	 * charset. Null dates, licensee, company and URL are skipped, while other null fields add the
	 * text null. Example: ID A1, product P, empty component, version 1, ENTERPRISE, no dates,
	 * empty licensee, counts 1/1/1, and mac and ip n.a give A1P1ENTERPRISE111n.an.a.
	 */
	public byte[] getFingerprint () {
		StringBuffer buf = new StringBuffer(100);
    	buf.append(licenseID);
    	buf.append(product);
    	buf.append(component);
    	buf.append(version);
    	buf.append(licenseType);
    	if (expiresDate!=null) {
    		buf.append(formatter.format(expiresDate));
    	}
    	if (creationDate!=null) {
    		buf.append(formatter.format(creationDate));
    	}
    	if (licensee!=null) {
    		buf.append(licensee);
    	}
    	buf.append(cpus);
    	buf.append(clusters);
    	buf.append(users);
    	buf.append(mac);
    	buf.append(ip);
    	if (company!=null) {
    		buf.append(company);
    	}
    	if (url!=null) {
    		buf.append(url);
    	}
		return buf.toString().getBytes();
	}

	/**
	 * The same object or the same license ID counts as equal, two null IDs included through the
	 * reference test; no other field is compared.
	 */
	public boolean equals(Object o){

		if(!(o instanceof License)){
			return false;
		}

		if(this == o || this.licenseID==((License)o).getLicenseID()
				|| (this.licenseID!=null && this.licenseID.equals(((License)o).getLicenseID()))){
			return true;
		}

        return false;
    }
    /**
     * Needs a non-null license ID; it agrees with equals because both use only that field.
     */
    public int hashCode(){
	   return licenseID.hashCode();
    }
    
    public String toString(){
		return licenseID;
    }
}
