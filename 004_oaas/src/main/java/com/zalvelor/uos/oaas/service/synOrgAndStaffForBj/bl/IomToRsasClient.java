/*
 * Calls a remote service through Apache Axis: the constructor looks up the endpoint URL in the
 * UOS_CONFIG table, and callRsas sends an operation name and a data string to that endpoint. The
 * first Esb element of a caller-supplied XML string becomes the SOAP header of the request. Any
 * failure during the call is printed and yields an empty string instead of an exception.
 */
package com.zalvelor.uos.oaas.service.synOrgAndStaffForBj.bl;

import com.zalvelor.uos.oaas.service.synOrgAndStaffForBj.dao.IomToOaasDao;
import com.zalvelor.uos.oaas.service.synOrgAndStaffForBj.dao.IomToOaasDaoImpl;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * <p>Description: iom触发RSAS javaBean</p>
 */
public class IomToRsasClient {
	private Logger logger = Logger.getLogger(IomToRsasClient.class.getName());
	/**
	 * Fallback endpoint, kept when the configuration row or its VALUE column is missing.
	 */
	String url = "http://203.0.113.1:9999/oaip/proxy";
	
	private static int timeout=60000;

	public IomToRsasClient() throws Exception{
		IomToOaasDao dao = new IomToOaasDaoImpl();
		StringBuffer rsasSql=
			new StringBuffer().append("SELECT VALUE FROM UOS_CONFIG WHERE NAME ='RSAS_WEB_SERVICE_URL'");
		// The lookup passes no parameters; the returned map is read by column name, so only a
		// non-null VALUE replaces the default.
		Map HashMap = dao.getSQLValue(rsasSql.toString(), null);
		if(HashMap != null && HashMap.get("VALUE")!=null ){
			url= (String)HashMap.get("VALUE");
			logger.info("集团应用集成平台地址URL地址："+url);
		}
		
	}

	/**
	 * aaa is the header XML; op and orgData are passed in that order as the two invocation
	 * arguments.
	 */
	public String callRsas(String op, String orgData, String aaa) throws Exception {
		String resultOutPut = "";
		try {
			Service service = new Service();
			// 通过service创建一个Call对象
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(url);
			
			//构建服务请求入参消息头xml
			StringReader reader = new StringReader(aaa);
			InputSource source = new InputSource(reader);
			Element element=null;
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// 禁止DOCTYPE声明，防止外部实体注入
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				factory.setExpandEntityReferences(false);
				DocumentBuilder builder;
				builder = factory.newDocumentBuilder();
				Document document = builder.parse(source);
				// If the document has no Esb element, item(0) yields null, and that null is what
				// gets passed on to the SOAP header.
				element = (Element) document.getElementsByTagName("Esb").item(0);
			} catch (ParserConfigurationException e) {}catch (IOException e) {}

			call.addHeader(new SOAPHeaderElement(element));
			call.setOperationName(new QName(url, "invokeMthod"));
			Object result = call.invoke(new Object[] { op, orgData });
			// 将返回值转为字符串
			resultOutPut = result.toString();
		} catch (Exception e) {
			e.printStackTrace();			
		}
		return resultOutPut;
	}
}
