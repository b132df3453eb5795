/*
 * Reads localized entries from I18NPropMan and turns them into JavaScript that relabels a JSP
 * page, or into error text and XML. buildInitHtmByFileUrl maps a page URL to a dotted namespace,
 * fetches that namespace's entries, and renders each one through buildHtmVal according to the
 * digit that starts its key. Stored values are re-decoded from ISO-8859-1 bytes as GBK before use.
 * The static helpers look up one entry and split it into message and resolution parts.
 */
package com.zalvelor.uos.i18nproduct;

import com.zalvelor.uos.util.xml.XMLDocException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.dom4j.Document;
import org.dom4j.Element;

public class I18NClient {
	public String getCurrentEnvCode() throws IOException {
		return I18NPropMan.newInstance().getCurrentEnvCode();
	}

	public Entry[] getEntryArrByFileNameSpace(String fileNameSpace,
			String envCode) throws IOException {
		if (fileNameSpace == null || fileNameSpace.trim().length() == 0)
			return null;
		// When the I18N_DEBUG system property equals true in any letter case, upgradeEnv is called
		// for this env code before every lookup.
		String debug = System.getProperty("I18N_DEBUG");
		if ((debug != null) && (debug.toUpperCase().equals("TRUE"))) {
			I18NPropMan myi18nObj = I18NPropMan.newInstance();
			myi18nObj.upgradeEnv(envCode);
		}
		Entry[] entys = I18NPropMan.newInstance().getEntryByKeyNameSpace(
				fileNameSpace, envCode);
		return entys;
	}

	public String buildInitHtmByFileUrl(String jspFileUrl, String envCode)
			throws IOException {
		String resu = "";
		Entry[] jsEntys = null;
		String jsNameSpace = getNameSpaceByFileUrl(jspFileUrl);
		// A namespace without a dot is rejected. When the path has no folder,
		// getNameSpaceByFileUrl returns a single space, which the trim check also catches.
		if ((jsNameSpace == null) || (jsNameSpace.trim().length() == 0)
				|| (jsNameSpace.indexOf(".") == -1)) {
			return "";
		}
		StringBuffer jsSB = new StringBuffer(1000);
		jsEntys = getEntryArrByFileNameSpace(jsNameSpace, envCode);
		int gi18nFlag = 0;
		if ((jsEntys != null) && (jsEntys.length != 0)) {
			for (int i = 0; i < jsEntys.length; i++) {
				String tmpVal = jsEntys[i].getValue();
				String tmpKey = jsEntys[i].getKey().trim();
				// The first character of each key must be a digit giving render mode 1 to 7, and
				// the text after the last dot is the element name. For example, key 2.page.lblName
				// gives flag 2 and lblName. A non-digit first character makes parseInt throw
				// NumberFormatException.
				int flag = Integer
						.parseInt(tmpKey.substring(0, "0".length()));
				String tmpHtml = "";
				String jsKey = tmpKey.substring(tmpKey.lastIndexOf(".")
						+ ".".length());
				tmpHtml = buildHtmVal(tmpVal, jsKey, flag);
				// Gi18n is declared only before the first flag-5 entry, so later flag-5 entries
				// add properties to that same object.
				if (flag == 5) {
					gi18nFlag++;
					if (gi18nFlag == 1) {
						StringBuffer gi18nHtmSb = new StringBuffer();
						gi18nHtmSb.append("var Gi18n=new Object();").append(
								tmpHtml);
						tmpHtml = gi18nHtmSb.toString();
					}
				}
				jsSB.append(tmpHtml).append("\n");
			}
		}
		resu = jsSB.toString();
		return resu;
	}

	public static String getItemValueByKeyName(String fileNameSpace,
			String keyName) {
		Entry entry = null;
		try {
			entry = I18NPropMan.newInstance().getEntryByKeyName(fileNameSpace,
					keyName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (entry != null) {
			try {
				// Reads each character as one ISO-8859-1 byte and decodes those bytes as GBK. A
				// missing entry or a lookup IOException yields an empty string instead of null.
				return new String(entry.getValue().getBytes("iso8859-1"), "gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	private String getNameSpaceByFileUrl(String fileUrl) {
		String nameSpace = " ";
		if ((fileUrl == null) || (fileUrl.trim().length() == 0))
			return nameSpace;
		if (fileUrl.lastIndexOf("?") != -1) {
			fileUrl = fileUrl.substring(0, fileUrl.lastIndexOf("?"));
		}
		String rootPath = System.getProperty("CONTEXT_HOME");
		// Needs the CONTEXT_HOME system property. With CONTEXT_HOME set to /app, the URL
		// /app/sys/user.jsp?x=1 loses its query, then the prefix and slash, then its extension,
		// leaving sys/user and finally sys.user.
		String filePath = fileUrl.substring(fileUrl.indexOf(rootPath)
				+ rootPath.length() + "/".length());
		if (filePath.indexOf(".") != -1) {
			filePath = filePath.substring(0, filePath.lastIndexOf("."));
		}
		if (filePath.indexOf("/") != -1)
			nameSpace = filePath.replace('/', '.');
		return nameSpace;
	}

	private String buildHtmVal(String value, String keyName, int flag)
			throws UnsupportedEncodingException {
		String tmpVal = value.trim();
		String value_New = new String(tmpVal.getBytes("iso8859-1"), "gbk");
		keyName = keyName.trim();
		String resultHtmlVal = "";
		if (value_New.trim().length() == 0) {
			return resultHtmlVal;
		}
		// Flags 3 and 4 expect a key like cbo{2}, which splits into element cbo and argument 2. A
		// flag outside 1 to 7 produces an empty string.
		switch (flag) {
		case 1:

			StringBuffer titleSb = new StringBuffer();
			resultHtmlVal = titleSb.append(" document.title=\"")
					.append(value_New).append("\";")
					.append(" try{").append("document.all.topTitle.innerText = document.title;")
					.append("}catch(e){};").toString();
			break;
		case 2:
			StringBuffer bufferSb = new StringBuffer();
			resultHtmlVal = bufferSb.append(" document.all.")
					.append(keyName).append(".innerText =\"").append(value_New)
					.append("\";").toString();
			break;
		case 3:
			String comboName_Combo = keyName.substring(0, keyName.indexOf("{"));
			String comboValue_Combo = keyName.substring(keyName.indexOf("{")
					+ "{".length(), keyName.indexOf("}"));
			StringBuffer comboSb = new StringBuffer();
			resultHtmlVal = comboSb.append(" document.all.")
					.append(comboName_Combo).append(".setDisplayText (")
					.append(comboValue_Combo).append(",\"").append(value_New)
					.append("\") ; ").toString();
			break;
		case 4:
			String comboName_Mtc = keyName.substring(0, keyName.indexOf("{"));
			String comboValue_Mtc = keyName.substring(keyName.indexOf("{")
					+ "{".length(), keyName.indexOf("}"));
			StringBuffer comboSb_Mtc = new StringBuffer();
			resultHtmlVal = comboSb_Mtc.append("document.all.").append(
					comboName_Mtc).append(".setIndexText (").append(
					comboValue_Mtc).append(", \"").append(value_New).append(
					"\") ;").toString();
			break;
		case 5:
			StringBuffer gi18SB = new StringBuffer();
			resultHtmlVal = gi18SB.append("Gi18n.").append(keyName).append(
					" = \"").append(value_New).append("\";").toString();
			break;
		case 6:
			StringBuffer valueSb = new StringBuffer();
			resultHtmlVal = valueSb.append("document.all.").append(
					keyName).append(".value = \"").append(value_New).append(
					"\" ;").toString();
			break;
		case 7:
			StringBuffer htmlSB = new StringBuffer();
			resultHtmlVal = htmlSB.append(" document.all.").append(keyName)
					.append(".innerHTML =\"").append(value_New).append("\";")
					.toString();
		}
		return resultHtmlVal;
	}

	public static String[] getErrorMsg(String code, String fileName) {
		String errorMsg = getItemValueByKeyName(code, fileName);
		String[] tmp = { "", "" };
		// A stored value such as Save failed{Retry later} splits into Save failed and Retry later,
		// with the last character dropped as the closing brace. Without a brace, both parts stay
		// empty.
		if (!errorMsg.equals("")) {
			// 拆解信息
			if (errorMsg.indexOf("{") > -1) {
				tmp[0] = errorMsg.substring(0, errorMsg.indexOf("{"));
				tmp[1] = errorMsg.substring(errorMsg.indexOf("{") + 1,
						errorMsg.length() - 1);
			}
		}
		return tmp;
	}

	public static String toXML(String code, String fileName) {
		String mess[] = getErrorMsg(code, fileName);
		try {
			// Builds an Error element with code, message and resolve children and serializes it as
			// GBK. On XMLDocException, the exception's toString is returned instead.
			Document doc = XMLDom4jUtils.createDocument();
			Element parent = doc.addElement("Error");
			Element ele = XMLDom4jUtils.appendChild(parent, "code");
			ele.setText(code);
			ele = XMLDom4jUtils.appendChild(parent, "message");
			ele.setText(mess[0]);
			ele = XMLDom4jUtils.appendChild(parent, "resolve");
			ele.setText(mess[1]);
			return XMLDom4jUtils.toXML(doc, "GBK");
		} catch (XMLDocException e) {
			return e.toString();
		}
	}

	public static void main(String[] args) {
	}
}
