/*
 * Builds one flat XML string, <items> holding a self-closing <item> per log type with
 * single-quoted logType, logTypeName and comments attributes; a null name or comment gives an
 * empty attribute.
 */
package com.zalvelor.uos.service.logger.xml;

import com.zalvelor.uos.service.logger.dto.LogTypeDto;

/**
 * 将LogType转成固定格式的XML
 */
public class LogTypeXml {
	public LogTypeXml() {}

	public static String arrayToXml(LogTypeDto[] logTypes) {

		StringBuffer retValue = new StringBuffer();
		retValue.append("<items>");
		for (int i = 0; i < logTypes.length; i++) {
			retValue.append("<item ").
					append("logType='").append(logTypes[i].getLogType()).append("' ").
					append("logTypeName='");
			String logTypeName = logTypes[i].getLogTypeName();
			if(logTypeName!=null)
			{
				retValue.append(escapeAttr(logTypeName));
			}
			retValue.append("' ");
			retValue.append("comments='");
			String comments = logTypes[i].getComments();
			if(comments!=null)
			{
				retValue.append(escapeAttr(comments));
			}
			retValue.append("'/>");
		}
		retValue.append("</items>");
		return retValue.toString();
	}

	/**
	 * & is replaced first so the entities added by the later replacements are not escaped a second
	 * time.
	 */
	private static String escapeAttr(String s) {
		return s.replace("&", "&amp;").replace("'", "&apos;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
