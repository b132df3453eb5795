/*
 * Converts between the license XML file and LicenseGroup and License objects. Each fromXML
 * overload parses its input as UTF-8 through XMLDom4jUtils and passes the document to fromDom,
 * which takes every license-group element under the root, reads its product attribute and builds
 * one License per license child, adding them to a new group in document order. toXML goes the
 * other way, writing one group element per product and one license element per License with each
 * field as an attribute. Reader and writer use the same attribute names, so a name changed on one
 * side must change on the other.
 */
package com.zalvelor.uos.license;

import com.zalvelor.uos.util.xml.XMLDocException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;

public final class MutableLicense {
	/**
	 * Used both for parsing and for writing, so files are expected in UTF-8.
	 */
	public static final String DEFAULT_ENCODING = "UTF-8";
	public static final String XML_WELVITOR_LICENSE = "welvitor-license";
	public static final String XML_LICENSE_GROUP = "license-group";
	public static final String XML_GROUP_PRODUCT = "product";
	public static final String XML_LICENSE = "license";
	public static final String XML_LICENSEID = "licenseID";
	public static final String XML_COMPONENT = "component";
	public static final String XML_EXPIRESDATE = "expiresDate";
	public static final String XML_CREATIONDATE = "creationDate";
	public static final String XML_LICENSEE = "licensee";
	public static final String XML_TYPE = "type";
	public static final String XML_VERSION = "version";
	public static final String XML_COMPANY = "company";
	public static final String XML_URL = "url";
	public static final String XML_IP = "ip";
	public static final String XML_MAC = "mac";
	public static final String XML_USERS = "users";
	public static final String XML_CPUS = "cpus";
	public static final String XML_CLUSTERS = "clusters";

	public static final String XML_SIGNATURE = "signature";

	private static final Logger log = Logger.getLogger(LicenseManager.class);

	/**
	 * 构造函数
	 */
	private MutableLicense() {}

	/**
	 * Delegates to the stream overload and closes the file afterwards; a missing file is reported
	 * as XMLDocException, not FileNotFoundException.
	 */
	public static LicenseGroup fromXML(File file) throws XMLDocException {
		FileInputStream fis=null;
		try{
			fis=new FileInputStream(file);
			return fromXML(fis);
		}catch(FileNotFoundException ex){
			throw  new XMLDocException("XML error",ex);
		}finally{
			if(fis!=null){try{fis.close();}  catch(IOException ex){}}
		}
	}

	public static LicenseGroup fromXML(Reader reader) throws XMLDocException {
		Document document = XMLDom4jUtils.fromXML(reader,DEFAULT_ENCODING);
		return fromDom(document);
	}

	public static LicenseGroup fromXML(InputStream inputStream) throws XMLDocException {
	    log.info("method fromXML begin");
		Document document = XMLDom4jUtils.fromXML(inputStream,DEFAULT_ENCODING);
		log.info("method fromXML end");
		return fromDom(document);
	}

	public static LicenseGroup fromXML(String buffer) throws XMLDocException {
		Document document = XMLDom4jUtils.fromXML(buffer,DEFAULT_ENCODING);
		return fromDom(document);
	}

	public static LicenseGroup fromDom(Document document) throws XMLDocException {
	    log.info("method fromDom begin");
		// The root element's name is not checked; only its license-group children are read.
		Element root = document.getRootElement();

		List groupChildren = XMLDom4jUtils.children(root,XML_LICENSE_GROUP);

        Iterator groupChildrenIter = groupChildren.iterator();

		LicenseGroup licenseGroup = new LicenseGroup();

		while(groupChildrenIter.hasNext()){
			Element licensesEle = (Element) groupChildrenIter.next();
			// Read with the literal name that toXML writes through XML_GROUP_PRODUCT; licenses
			// carry no product attribute, so each takes this one.
			String product = XMLDom4jUtils.getAttribute(licensesEle,"product",false);

                List licenseChildren = XMLDom4jUtils.children(licensesEle,XML_LICENSE);
                Iterator licenseChildrenIter = licenseChildren.iterator();
                while(licenseChildrenIter.hasNext()){
                    Element licenseEle = (Element) licenseChildrenIter.next();
                    // Going through addLicnese merges repeated groups for the same product into
                    // one list and keeps duplicate IDs.
                    licenseGroup.addLicnese(fromDom(product,licenseEle));
                }
            }
		log.info("method fromDom end");
        return licenseGroup;
    }

 	/**
 	 * Builds the License from ID, component, version and type, then sets every other field from
 	 * attributes, so whatever XMLDom4jUtils returns for an absent attribute replaces constructor
 	 * defaults such as n.a for mac and ip. An absent or unknown type becomes EVALUATION through
 	 * LicenseType.fromString.
 	 */
 	public static License fromDom(String product,Element element) throws XMLDocException {

        String licenseID = XMLDom4jUtils.getAttribute(element, XML_LICENSEID, false);

        String component = XMLDom4jUtils.getAttribute(element,XML_COMPONENT,false);
        String version = XMLDom4jUtils.getAttribute(element,XML_VERSION,false);

        License.LicenseType licenseType = License.LicenseType.fromString(XMLDom4jUtils.getAttribute(element,XML_TYPE,false));

        License license = new License(licenseID,product,component,version,licenseType);

        license.setClusters(XMLDom4jUtils.getAttributeAsInt(element, XML_CLUSTERS, 0, false));
        license.setCompany(XMLDom4jUtils.getAttribute(element, XML_COMPANY, false));
        license.setCpus(XMLDom4jUtils.getAttributeAsInt(element, XML_CPUS, 0, false));
        // Dates read here enter the fingerprint only to the day, through License.formatter.
        license.setCreationDate(XMLDom4jUtils.getAttributeAsDate(element, XML_CREATIONDATE, false));
        license.setExpiresDate(XMLDom4jUtils.getAttributeAsDate(element, XML_EXPIRESDATE, false));
        license.setIp(XMLDom4jUtils.getAttribute(element, XML_IP, false));
        license.setLicensee(XMLDom4jUtils.getAttribute(element, XML_LICENSEE, false));
        license.setLicenseSignature(XMLDom4jUtils.getAttribute(element, XML_SIGNATURE, false));
        license.setMac(XMLDom4jUtils.getAttribute(element, XML_MAC, false));
        license.setURL(XMLDom4jUtils.getAttribute(element,XML_URL,false));
        // The numbers passed with clusters and cpus (0) and with users (1) differ from the
        // constructor's starting values of 1 for all three.
        license.setUsers(XMLDom4jUtils.getAttributeAsInt(element, XML_USERS,1, false));
        return license;
    }

	/**
	 * Products follow HashMap iteration order, not insertion order; licenses within a product keep
	 * their list order.
	 */
	public static String toXML(LicenseGroup licenseGroup) throws XMLDocException {
		Document document = XMLDom4jUtils.createDocument();
        Element root = document.addElement(XML_WELVITOR_LICENSE);
		Iterator productIter = licenseGroup.getProducts().iterator();

         while(productIter.hasNext()){

            String product = (String) productIter.next();

            // A new group element is written per product, so each product appears once in the
            // output even if the source file split it across several groups.
            Element productGroup = root.addElement(XML_LICENSE_GROUP);
            productGroup.addAttribute(XML_GROUP_PRODUCT,product);
            Iterator licenseIter = licenseGroup.getLicenses(product).iterator();

            while(licenseIter.hasNext()){
                License license = (License) licenseIter.next();
                toDom(productGroup,license);
            }
        }

		// Returns the XML as a string; this class writes no file, so saving it is up to the
		// caller.
		return XMLDom4jUtils.toXML(document,DEFAULT_ENCODING);
	}

    /**
     * Both dates must be set, since they are formatted without a null check; only the day
     * survives, so a save and reload drops the time. A null ID is written as the text null through
     * String.valueOf.
     */
    public static Element toDom(Element parent,License license){

        Element element = parent.addElement(XML_LICENSE);
        element.addAttribute(XML_LICENSEID,String.valueOf(license.getLicenseID()));
        element.addAttribute(XML_COMPONENT,license.getComponent());
        element.addAttribute(XML_EXPIRESDATE,License.formatter.format(license.getExpiresDate()));
        element.addAttribute(XML_CREATIONDATE,License.formatter.format(license.getCreationDate()));
        element.addAttribute(XML_LICENSEE,license.getLicensee());
        element.addAttribute(XML_TYPE,license.getLicenseType().toString());
        element.addAttribute(XML_VERSION,license.getVersion());
        element.addAttribute(XML_COMPANY,license.getCompany());
        element.addAttribute(XML_URL,license.getURL());
        element.addAttribute(XML_IP,license.getIp());
        element.addAttribute(XML_MAC,license.getMac());
        element.addAttribute(XML_USERS,String.valueOf(license.getUsers()));
        element.addAttribute(XML_CPUS,String.valueOf(license.getCpus()));
        element.addAttribute(XML_CLUSTERS,String.valueOf(license.getClusters()));
        // The signature is copied as stored, not recomputed, so it stays valid only if no
        // fingerprinted field changed since signing.
        element.addAttribute(XML_SIGNATURE,license.getLicenseSignature());

        return element;
    }
    //Debug funcation
    public static void println(License license){
        System.out.println("++++++++++"+license.getProduct()+"+++++++++++++++");
        System.out.println("Cluseter: "+ license.getClusters());
        System.out.println("Company: "+license.getCompany());
        System.out.println("Component: "+license.getComponent());
        System.out.println("Cpus: "+ license.getCpus());
        System.out.println("CreationDate: "+license.getCreationDate());
        System.out.println("ExpiresDate: "+license.getExpiresDate());
        // Prints the exact concatenated string that the signature covers, decoded with the
        // platform charset.
        System.out.println("Fingerprint: "+new String(license.getFingerprint()));
        System.out.println("Ip: "+license.getIp());
        System.out.println("Licensee: "+license.getLicensee());
        System.out.println("LicenseID: "+license.getLicenseID());
        System.out.println("LicenseSign: "+license.getLicenseSignature());
        System.out.println("Type: "+license.getLicenseType());
        System.out.println("Mac: "+license.getMac());
        System.out.println("Product: "+license.getProduct());
        System.out.println("Url: "+license.getURL());
        System.out.println("Users: "+license.getUsers());
        System.out.println("Version: "+license.getVersion());
        System.out.println();
    }

	/**
	 * Reads a fixed local file and prints every license grouped by product; any exception,
	 * including a missing file, is printed with its stack trace.
	 */
	public static void main(String[] args) {
		try {
            FileInputStream fis = new FileInputStream("d:/license.xml");
			LicenseGroup licenseGroup = fromXML(fis);

			fis.close();

			Iterator productIter = licenseGroup.getProducts().iterator();

            while(productIter.hasNext()){
                String product = (String) productIter.next();

                Iterator iter = licenseGroup.getLicenses(product).iterator();

                while(iter.hasNext()){
                    License license = (License)iter.next();
                    println(license);
                }
            }
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
}
