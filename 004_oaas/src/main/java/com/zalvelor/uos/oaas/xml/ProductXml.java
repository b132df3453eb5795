/*
 * Serializes Product arrays into flat XML strings shaped as <items><item .../>...</items>, with
 * one self-closing item per product and its fields as single-quoted attributes. Two static
 * builders cover different field sets: product name, alias, code and type; or area id, exchange
 * name, abbreviated exchange name and id. Both pass every value through escapeXml before appending
 * it. Any failure, such as a null array or element, is logged and rethrown as an OAASException
 * with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Product;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class ProductXml {

    private static Logger log = Logger.getLogger( ProductXml.class );
	//加载资源文件(统一用于系统资源文件)
	private static ResourceBundle oaasLogResource = ResourceBundle.getBundle("com.zalvelor.uos.oaas.service.OaasResource");

    /**
     * Private so the class is used only through its static methods.
     */
    private ProductXml() {

    }

    /**
     * An empty array yields "<items></items>"; one product named Tom's gives
     * productName='Tom&apos;s'.
     */
    public static String arrayToXml( Product[] products )
        throws OAASException {
        try {
        	StringBuffer strXml = new StringBuffer("<items>");
            for (int i=0; i<products.length; i++) {
            	 strXml.append("<item productName='");
            	 strXml.append(escapeXml(products[i].getName()));
            	 strXml.append("' productaliasName='");
            	 strXml.append(escapeXml(products[i].getAliasName()));
            	 strXml.append("' productCode='");
            	 strXml.append(escapeXml(products[i].getCode()));
            	 strXml.append("' productType='");
            	 strXml.append(escapeXml(products[i].getType()));
            	 strXml.append("' />");
            }
            strXml.append("</items>");
            return strXml.toString();
        } catch (Exception ex) {
            // Catching Exception also covers a NullPointerException from a null array or element;
            // the cause is kept inside the wrapped exception.
            log.error(ex.getMessage());
            //转换XML时异常
            OAASError error = new OAASError("oaas-0100");
            throw new OAASException(error,ex);
        }
    }

    /**
     * 将局向信息数组转换为xml
     * @param products
     * @return
     * @throws OAASException
     */
    public static String arrayToXml4Exch( Product[] products )
        throws OAASException {
        // exchaliasName comes from getExchNameAB and exchId from getId, so attribute names do not
        // match getter names.
        try {
        	StringBuffer strXml = new StringBuffer("<items>");
            for (int i=0; i<products.length; i++) {
            	strXml.append("<item areaId='");
                strXml.append(escapeXml(products[i].getAreaId()));
                strXml.append("' exchName='");
                strXml.append(escapeXml(products[i].getExchName()));
                strXml.append("' exchaliasName='");
                strXml.append(escapeXml(products[i].getExchNameAB()));
                strXml.append("' exchId='");
                strXml.append(escapeXml(products[i].getId()));
                strXml.append("' />");
            }
            strXml.append("</items>");
            return strXml.toString();
        } catch (Exception ex) {
            log.error(ex.getMessage());
            //转换XML时异常
            OAASError error = new OAASError("oaas-0100");
            throw new OAASException(error,ex);
        }
    }

    // 转义属性值中的xml特殊字符, null输出为"null"
    private static String escapeXml( Object value ) {
        // String.valueOf turns a null field into the text "null", which is written rather than
        // omitted; other objects go through toString.
        String text = String.valueOf(value);
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i=0; i<text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                // Needed because both builders quote attributes with single quotes; an unescaped
                // apostrophe would end the attribute early.
                case '\'': escaped.append("&apos;"); break;
                case '"': escaped.append("&quot;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
