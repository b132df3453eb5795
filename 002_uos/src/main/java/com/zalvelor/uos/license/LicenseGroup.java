/*
 * Keeps licenses in a map from product name to a list of License objects. MutableLicense.fromDom
 * fills it through addLicnese, LicenseManager finds entries with getLicense, and
 * MutableLicense.toXML walks getProducts and getLicenses to write it out. Only addLicnese,
 * getLicense and clear are synchronized.
 */
package com.zalvelor.uos.license;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * <p>Title: LicenseGroup</p>
 * <p>Description: 各license集合的集合</p>
 */

public class LicenseGroup{

	private HashMap licenseGroup = new HashMap();

	/**
	* 构造函数
	*
	*/
	public LicenseGroup() { }

	/**
	* 获取所有产品名
	*
	* @return Collection 包含License集团中的产品名称的集合。
	*/
	public Collection getProducts(){
		// A copy of the keys, so later changes to the group leave the returned list as it is.
		return new ArrayList(licenseGroup.keySet());
	}

	/**
	* 获取license集合
	*
	* @param productName - 产品名
	* @return Collection 包含对象名切适用于证书组的所有证书。
	*/
    public Collection getLicenses (String productName) {
		// An unknown product gives a new empty list that is not stored; a known one gives the
		// stored list itself, so changes to it change the group.
		Collection coll = (Collection) licenseGroup.get(productName);
		if(coll == null){
			return new ArrayList();	
		}
		return coll;
    }

    public void addProduct (String productName, ArrayList list) {
		 licenseGroup.put(productName,list);
	}

	/**
	 * If oldname is absent, an empty list is stored under newname; an existing newname entry is
	 * replaced.
	 */
	public void renProduct(String oldname,String newname){
		Collection col = this.getLicenses(oldname);
		this.licenseGroup.remove(oldname);
		this.licenseGroup.put(newname,col);
	}

	public void removeProduct(String productName) {
		licenseGroup.remove(productName);
	}

	/**
	* 删除许可证
	*
	* @param license - 删除的license
	*/
	public void removeLicense (License license) {

		String product = license.getProduct();

		Collection totLicense = (Collection) licenseGroup.get(product);
		if (totLicense != null)
		totLicense.remove(license);
	}


	/**
	 * 加入license
	 * @param license
	 */
	public synchronized void addLicnese(License license) {

		String product = license.getProduct();

	    Collection totLicense = (Collection) licenseGroup.get(product);

		// The first license for a product starts a LinkedList; no check is made for an ID already
		// present.
		if(totLicense == null){
			totLicense = new LinkedList();
		}
	    totLicense.add(license);
		licenseGroup.put(product,totLicense);

	}

	/**
	* 获取证书。
	*
	* @param product - 产品名
	* @param component - component名
	* @param version   - component版本
	*
	* @return License - 返回特定名称的证书对象。
	*/
	public synchronized License getLicense (String product, String component, String version) {

		Collection totLicense = (Collection) licenseGroup.get(product);
		if(totLicense != null){
			Iterator iter = totLicense.iterator();
			while(iter.hasNext()){
				License license = (License) iter.next();
				// Returns the first match in insertion order; a missing product or no match yields
				// null.
				if(license.getComponent().equals(component) && license.getVersion().equals(version))
				return license;
			}
		}

		return null;
	}
	
	public synchronized void clear(){
		if(licenseGroup!=null){
			licenseGroup.clear();
		}else{
			licenseGroup = new HashMap();
		}
	}
	public String toString (){
		return "License Manager";
	}
}
